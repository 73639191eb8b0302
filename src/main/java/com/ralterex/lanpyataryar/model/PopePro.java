/*
 * Parcelable record of twelve profile fields, ten strings and two nullable Long dates, with plain
 * getters and setters. writeToParcel writes the fields in one fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two lists must
 * change together. equals and hashCode defer to Object, so two instances compare equal only when
 * they are the same object.
 */
package com.ralterex.lanpyataryar.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.text.helpers.TextHelper;

public  class PopePro implements Parcelable{

    private String englishName;
    private String regnalName;
    private String personalName;
    private String pontificate;
    private Long startDate;
    private Long endDate;
    private String pob;
    private String mcob;
    private String startPapacy;
    private String endPapacy;
    private String cmt;
    private String imgUrl;

    /**
     * Leaves every field null; values are filled in through the setters.
     */
    public PopePro(){}
    /**
     * Reads each field in exactly the order writeToParcel writes it; a field added to one side but
     * not the other shifts every later read onto the wrong value.
     */
    public PopePro(Parcel in){
        englishName = in.readString();
        regnalName = in.readString();
        personalName = in.readString();
        pontificate = in.readString();
        // A date is read back as written, null included.
        startDate = (Long) in.readValue(Long.class.getClassLoader());
        endDate = (Long) in.readValue(Long.class.getClassLoader());
        pob = in.readString();
        mcob = in.readString();
        startPapacy = in.readString();
        endPapacy = in.readString();
        cmt = in.readString();
        imgUrl = in.readString();
    }
    public String getCmt() {
        return cmt;
    }

    public Long getEndDate() {
        return endDate;
    }

    public String getEndPapacy() {
        return endPapacy;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMcob() {
        return mcob;
    }

    public String getPersonalName() {
        return personalName;
    }

    public String getPob() {
        return pob;
    }

    public String getPontificate() {
        return pontificate;
    }

    public String getRegnalName() {
        return regnalName;
    }

    public Long getStartDate() {
        return startDate;
    }

    public String getStartPapacy() {
        return startPapacy;
    }



    public void setCmt(String cmt) {
        this.cmt = cmt;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setEndPapacy(String endPapacy) {
        this.endPapacy = endPapacy;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMcob(String mcob) {
        this.mcob = mcob;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public void setPob(String pob) {
        this.pob = pob;
    }

    public void setPontificate(String pontificate) {
        this.pontificate = pontificate;
    }

    public void setRegnalName(String regnalName) {
        this.regnalName = regnalName;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setStartPapacy(String startPapacy) {
        this.startPapacy = startPapacy;
    }

    @Override
    @NonNull
    public String toString(){
        // Builds a debug string of the form PopePro{englishName='...', ...}; the two dates and
        // imgUrl go through StringBuilder.append, so a null one prints as null.
        StringBuilder sb2 = TextHelper.newBuilderWith("PopePro{englishName='");
        TextHelper.appendWithChar(sb2,englishName,'\'',", regnalName='");
        TextHelper.appendWithChar(sb2,regnalName,'\'',", personalName='");
        TextHelper.appendWithChar(sb2,personalName,'\'',", pontificate='");
        TextHelper.appendWithChar(sb2,pontificate,'\'',", startDate='");
        sb2.append(startDate);
        sb2.append('\'');
        sb2.append(", endDate='");
        sb2.append(endDate);
        sb2.append('\'');
        sb2.append(", pob='");
        TextHelper.appendWithChar(sb2,pob,'\'',", mcob='");
        TextHelper.appendWithChar(sb2,mcob,'\'',", startPapacy='");
        TextHelper.appendWithChar(sb2,startPapacy,'\'',", endPapacy='");
        TextHelper.appendWithChar(sb2,endPapacy,'\'',", cmt='");
        TextHelper.appendWithChar(sb2,cmt,'\'',", imgUrl='");
        sb2.append(imgUrl);
        sb2.append('\'');
        sb2.append('}');
        return sb2.toString();
    }
    @Override
    @NonNull
    public Object clone() throws CloneNotSupportedException{
        return super.clone();

    }
    @Override
    public boolean equals( Object x){
        // Identity comparison: two PopePro objects holding identical field values are still
        // unequal, and hashCode stays consistent with this.
        return super.equals(x);
    }
    @Override
    public int hashCode(){
        return super.hashCode();
    }
    @Override
    public void finalize() throws Throwable{
        super.finalize();

    }


    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString, which accepts null, so an unset text field comes back as
        // null after the round trip.
        dest.writeString(englishName);
        dest.writeString(regnalName);
        dest.writeString(personalName);
        dest.writeString(pontificate);
        // writeValue keeps a missing date as null.
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        dest.writeString(pob);
        dest.writeString(mcob);
        dest.writeString(startPapacy);
        dest.writeString(endPapacy);
        dest.writeString(cmt);
        dest.writeString(imgUrl);
    }
    /**
     * Parcel and Bundle reads use this static field to rebuild instances; newArray only allocates
     * an array of nulls of the given size.
     */
    public static final Parcelable.Creator<PopePro> CREATOR = new Parcelable.Creator<PopePro>(){
        @Override
        public PopePro createFromParcel(Parcel source){
            return new PopePro(source);
        }

        @Override
        public PopePro[] newArray(int size) {
            return new PopePro[size];
        }
    };

    /**
     * Returns the same static CREATOR instance each time.
     */
    public static Parcelable.Creator<PopePro> getCREATOR() {
        return CREATOR;
    }






}
