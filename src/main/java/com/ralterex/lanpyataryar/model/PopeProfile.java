/*
 * Parcelable, cloneable record of the same twelve fields as PopePro, with final getters and
 * setters. writeToParcel and the Parcel constructor handle the fields in one shared order, so they
 * must be changed together, and both throw if handed a null parcel. Instances are rebuilt through
 * the nested CREATOR class, whose single static instance is made through a constructor taking a
 * DefaultConstructorMarker.
 */
package com.ralterex.lanpyataryar.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.text.helpers.TextHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PopeProfile implements Parcelable, java.lang.Cloneable{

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
     * Leaves every field null until it is set.
     */
    public PopeProfile(){
          super();
    }
    /**
     * Rejects a null parcel, then reads the fields in the exact order writeToParcel writes them;
     * any mismatch shifts later values into the wrong fields.
     */
    public PopeProfile(Parcel in){
        Intrinsics.checkNotNullParameter((Object)in,"in");
        englishName = in.readString();
        regnalName = in.readString();
        personalName = in.readString();
        pontificate = in.readString();
        // A date is read back as written, null included.
        startDate = (Long)in.readValue(Long.class.getClassLoader());
        endDate = (Long)in.readValue(Long.class.getClassLoader());
        pob = in.readString();
        mcob = in.readString();
        startPapacy = in.readString();
        endPapacy = in.readString();
        cmt= in.readString();
        imgUrl = in.readString();

    }


    public final String getCmt() {
        return cmt;
    }


    public final Long getEndDate() {
        return endDate;
    }


    public final String getEndPapacy() {
        return endPapacy;
    }


    public final String getEnglishName() {
        return englishName;
    }


    public final String getImgUrl() {
        return imgUrl;
    }


    public final String getMcob() {
        return mcob;
    }
    public final String getPersonalName() {
        return personalName;
    }


    public final String getPob() {
        return pob;
    }


    public final String getPontificate() {
        return pontificate;
    }


    public final String getRegnalName() {
        return regnalName;
    }


    public final Long getStartDate() {
        return startDate;
    }


    public final String getStartPapacy() {
        return startPapacy;
    }


    public final void setCmt(String cmt) {
        this.cmt = cmt;
    }


    public final void setEndDate(Long endDate) {
        this.endDate = endDate;
    }


    public final void setEndPapacy(String endPapacy) {
        this.endPapacy = endPapacy;
    }


    public final void setEnglishName(String englishName) {
        this.englishName = englishName;
    }


    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }


    public final void setMcob(String mcob) {
        this.mcob = mcob;
    }


    public final void setPersonalName(String personalName) {
        this.personalName = personalName;
    }


    public final void setPob(String pob) {
        this.pob = pob;
    }


    public final void setPontificate(String pontificate) {
        this.pontificate = pontificate;
    }


    public final void setRegnalName(String regnalName) {
        this.regnalName = regnalName;
    }


    public final void setStartDate(Long startDate) {
        this.startDate = startDate;
    }


    public final void setStartPapacy(String startPapacy) {
        this.startPapacy = startPapacy;
    }

    @Override
    @NonNull
    public String toString(){
        StringBuilder sb2 = TextHelper.newBuilderWith("PopePro{englishName='");
        TextHelper.appendWithChar(sb2,englishName,'\'',", regnalName='");
        TextHelper.appendWithChar(sb2,regnalName,'\'',", personalName='");
        TextHelper.appendWithChar(sb2,personalName,'\'',", pontificate='");
        TextHelper.appendWithChar(sb2,pontificate,'\'',", startDate='");
        // Dates and imgUrl are appended with StringBuilder.append, so a null one prints as null.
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
        // Because the class implements Cloneable, Object.clone returns a shallow field-by-field
        // copy. The fields are Strings and Longs, which cannot be changed in place, so the copy
        // can be edited through its setters without touching the source.
        return super.clone();

    }
    @Override
    public boolean equals( Object x){
        // Identity comparison from Object: equal field values do not make two profiles equal.
        return super.equals(x);
    }
    @Override
    public int hashCode(){
        return super.hashCode();
    }
    @Override
    public final void finalize() throws Throwable {}


    @Override
    public int describeContents() {
        // 0 means no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Throws on a null destination before anything is written.
        Intrinsics.checkNotNullParameter((Object)dest, "dest");
        dest.writeString(englishName);
        dest.writeString(regnalName);
        dest.writeString(personalName);
        dest.writeString(pontificate);
        // writeValue keeps a missing date as null.
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        // Nullable strings are fine here, because writeString records null and readString returns
        // it.
        dest.writeString(pob);
        dest.writeString(mcob);
        dest.writeString(startPapacy);
        dest.writeString(endPapacy);
        dest.writeString(cmt);
        dest.writeString(imgUrl);

    }
    /**
     * The marker argument is ignored; passing null just selects the public constructor, which
     * delegates to the private one.
     */
    public static final PopeProfile.CREATOR CREATOR = new PopeProfile.CREATOR((DefaultConstructorMarker) null);


    /**
     * The field and the nested class share the name CREATOR; the Parcelable machinery reads the
     * static field.
     */
    public static final class CREATOR implements Parcelable.Creator<PopeProfile> {
        @Override
        @NonNull
        public PopeProfile createFromParcel(@NonNull Parcel parcel){
            Intrinsics.checkNotNullParameter((Object)parcel,"parcel");
            // Rejects a null parcel and hands the rest to the Parcel constructor.
            return new PopeProfile(parcel);
        }
        @Override
        @NonNull
        public PopeProfile[] newArray(int size){
            // Returns an array of the given size with every slot null.
            return new PopeProfile[size];
        }
        private CREATOR(){

        }
        public CREATOR(DefaultConstructorMarker marker){
            this();
        }
    }
}
