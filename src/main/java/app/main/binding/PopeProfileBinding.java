/*
 * Keeps typed references to the views of one inflated pope profile tree, so code can fill them
 * without looking them up again. All thirteen fields are final and set once by the constructor, so
 * each inflation needs a new binding.
 */
package app.main.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the fragment_pope_profile layout: the scroll root, the photo and the text fields that
 * are filled in; the cards, titles, dividers and guideline are not stored.
 */
public final class PopeProfileBinding {
    public final ScrollView rootLayout;
    public final MaterialTextView ageEndPapacy;
    public final MaterialTextView ageStartPapacy;
    public final MaterialTextView cmt;
    public final MaterialTextView endDate;
    public final MaterialTextView englishName;
    public final MaterialTextView mcob;
    public final MaterialTextView personalName;
    public final MaterialTextView pob;
    public final MaterialTextView pontificate;
    public final ShapeableImageView popePhoto;
    public final MaterialTextView regnalName;
    public final MaterialTextView startDate;

    /**
     * Parameters come root first, then in the alphabetical order of the layout's view ids, and
     * must be passed by position in exactly that order. Swapping two arguments of the same text
     * type would still compile and would fill the wrong field. Only arguments that have a matching
     * field are assigned.
     */
    public PopeProfileBinding(ScrollView rootLayout2, MaterialTextView ageEndPapacy2, MaterialTextView ageStartPapacy2, MaterialTextView cmt2, MaterialCardView cvPopeDetail, MaterialCardView cvPopeName, View div1, View div2, View div4, View div8, View div9, MaterialTextView endDate2, MaterialTextView englishName2, MaterialTextView mcob2, MaterialTextView personalName2, MaterialTextView pob2, MaterialTextView pontificate2, ShapeableImageView popePhoto2, MaterialTextView regnalName2, MaterialTextView startDate2, MaterialTextView tAgeEndPapacy, MaterialTextView tAgeStartPapacy, MaterialTextView tCmt, MaterialTextView tEndDate, MaterialTextView tMcob, MaterialTextView tPob, MaterialTextView tPontificate, MaterialTextView tStartDate, MaterialTextView titlePersonalName, MaterialTextView titleRegnalName, Guideline verticalGuideline) {
        this.rootLayout = rootLayout2;
        this.ageEndPapacy = ageEndPapacy2;
        this.ageStartPapacy = ageStartPapacy2;
        this.cmt = cmt2;
        this.endDate = endDate2;
        this.englishName = englishName2;
        this.mcob = mcob2;
        this.personalName = personalName2;
        this.pob = pob2;
        this.pontificate = pontificate2;
        this.popePhoto = popePhoto2;
        this.regnalName = regnalName2;
        this.startDate = startDate2;
    }
}
