package com.ralterex.lanpyataryar.ui.pope;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import b.b.c.k;
import b.z.a.c_2;

import app.request.b_2;
import app.request.d_2;
import app.request.e_2;
import c.b.a.e_2$a;
import app.request.f_2;
import c.b.a.j.r.c.i_2;
import c.b.a.k.l;
import c.b.a.p.j_2;
import app.main.binding.PopeProfileBinding;
import app.ui.pope.list.PopeImageLoadListener;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ralterex.lanpyataryar.R;
import com.ralterex.lanpyataryar.base.BaseFragment;
import com.ralterex.lanpyataryar.model.PopeProfile;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Shows one PopeProfile read from the Bundle: its English name goes to the activity's bar, then
 * the photo, then each text field, with "N/A" where a value is null.
 */
public final class PopeProfileFragment extends BaseFragment {
    /**
     * Set only in L0 and read throughout N0.
     */
    public PopeProfileBinding binding;

    @Override
    public View L0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // With a null parent and attach false, the root's layout_ attributes are not resolved
        // against any container. The view is returned unattached.
        View rootView = w().inflate(R.layout.fragment_pope_profile, null, false);
        // missingId is set before each lookup, so if a lookup returns null the exception names
        // that id. Views after it are never looked up, so only the first missing id is ever
        // reported.
        int missingId = R.id.ageEndPapacy;
        MaterialTextView ageEndPapacy = rootView.findViewById(R.id.ageEndPapacy);
        if (ageEndPapacy != null) {
            missingId = R.id.ageStartPapacy;
            MaterialTextView ageStartPapacy = rootView.findViewById(R.id.ageStartPapacy);
            if (ageStartPapacy != null) {
                missingId = R.id.cmt;
                MaterialTextView cmt = rootView.findViewById(R.id.cmt);
                if (cmt != null) {
                    missingId = R.id.cvPopeDetail;
                    MaterialCardView cvPopeDetail = rootView.findViewById(R.id.cvPopeDetail);
                    if (cvPopeDetail != null) {
                        missingId = R.id.cvPopeName;
                        MaterialCardView cvPopeName = rootView.findViewById(R.id.cvPopeName);
                        if (cvPopeName != null) {
                            missingId = R.id.div1;
                            View div1 = rootView.findViewById(R.id.div1);
                            if (div1 != null) {
                                missingId = R.id.div2;
                                View div2 = rootView.findViewById(R.id.div2);
                                if (div2 != null) {
                                    missingId = R.id.div4;
                                    View div4 = rootView.findViewById(R.id.div4);
                                    if (div4 != null) {
                                        missingId = R.id.div8;
                                        View div8 = rootView.findViewById(R.id.div8);
                                        if (div8 != null) {
                                            missingId = R.id.div9;
                                            View div9 = rootView.findViewById(R.id.div9);
                                            if (div9 != null) {
                                                missingId = R.id.endDate;
                                                MaterialTextView endDate = rootView.findViewById(R.id.endDate);
                                                if (endDate != null) {
                                                    missingId = R.id.englishName;
                                                    MaterialTextView englishName = rootView.findViewById(R.id.englishName);
                                                    if (englishName != null) {
                                                        missingId = R.id.mcob;
                                                        MaterialTextView mcob = rootView.findViewById(R.id.mcob);
                                                        if (mcob != null) {
                                                            missingId = R.id.personalName;
                                                            MaterialTextView personalName = rootView.findViewById(R.id.personalName);
                                                            if (personalName != null) {
                                                                missingId = R.id.pob;
                                                                MaterialTextView pob = rootView.findViewById(R.id.pob);
                                                                if (pob != null) {
                                                                    missingId = R.id.pontificate;
                                                                    MaterialTextView pontificate = rootView.findViewById(R.id.pontificate);
                                                                    if (pontificate != null) {
                                                                        missingId = R.id.popePhoto;
                                                                        ShapeableImageView popePhoto = rootView.findViewById(R.id.popePhoto);
                                                                        if (popePhoto != null) {
                                                                            missingId = R.id.regnalName;
                                                                            MaterialTextView regnalName = rootView.findViewById(R.id.regnalName);
                                                                            if (regnalName != null) {
                                                                                missingId = R.id.startDate;
                                                                                MaterialTextView startDate = rootView.findViewById(R.id.startDate);
                                                                                if (startDate != null) {
                                                                                    missingId = R.id.tAgeEndPapacy;
                                                                                    MaterialTextView tAgeEndPapacy = rootView.findViewById(R.id.tAgeEndPapacy);
                                                                                    if (tAgeEndPapacy != null) {
                                                                                        missingId = R.id.tAgeStartPapacy;
                                                                                        MaterialTextView tAgeStartPapacy = rootView.findViewById(R.id.tAgeStartPapacy);
                                                                                        if (tAgeStartPapacy != null) {
                                                                                            missingId = R.id.tCmt;
                                                                                            MaterialTextView tCmt = rootView.findViewById(R.id.tCmt);
                                                                                            if (tCmt != null) {
                                                                                                missingId = R.id.tEndDate;
                                                                                                MaterialTextView tEndDate = rootView.findViewById(R.id.tEndDate);
                                                                                                if (tEndDate != null) {
                                                                                                    missingId = R.id.tMcob;
                                                                                                    MaterialTextView tMcob = rootView.findViewById(R.id.tMcob);
                                                                                                    if (tMcob != null) {
                                                                                                        missingId = R.id.tPob;
                                                                                                        MaterialTextView tPob = rootView.findViewById(R.id.tPob);
                                                                                                        if (tPob != null) {
                                                                                                            missingId = R.id.tPontificate;
                                                                                                            MaterialTextView tPontificate = rootView.findViewById(R.id.tPontificate);
                                                                                                            if (tPontificate != null) {
                                                                                                                missingId = R.id.tStartDate;
                                                                                                                MaterialTextView tStartDate = rootView.findViewById(R.id.tStartDate);
                                                                                                                if (tStartDate != null) {
                                                                                                                    missingId = R.id.titlePersonalName;
                                                                                                                    MaterialTextView titlePersonalName = rootView.findViewById(R.id.titlePersonalName);
                                                                                                                    if (titlePersonalName != null) {
                                                                                                                        missingId = R.id.titleRegnalName;
                                                                                                                        MaterialTextView titleRegnalName = rootView.findViewById(R.id.titleRegnalName);
                                                                                                                        if (titleRegnalName != null) {
                                                                                                                            missingId = R.id.verticalGuideline;
                                                                                                                            Guideline guideline = rootView.findViewById(R.id.verticalGuideline);
                                                                                                                            if (guideline != null) {
                                                                                                                                // The layout root must be a ScrollView, or this cast
                                                                                                                                // throws ClassCastException. Every view passed here
                                                                                                                                // was checked non-null above.
                                                                                                                                PopeProfileBinding popeProfileBinding = new PopeProfileBinding((ScrollView) rootView, ageEndPapacy, ageStartPapacy, cmt, cvPopeDetail, cvPopeName, div1, div2, div4, div8, div9, endDate, englishName, mcob, personalName, pob, pontificate, popePhoto, regnalName, startDate, tAgeEndPapacy, tAgeStartPapacy, tCmt, tEndDate, tMcob, tPob, tPontificate, tStartDate, titlePersonalName, titleRegnalName, guideline);
                                                                                                                                // N0 reads binding for the photo and every text
                                                                                                                                // field, so this assignment must happen before N0
                                                                                                                                // runs. If L0 throws, binding keeps its previous
                                                                                                                                // value.
                                                                                                                                this.binding = popeProfileBinding;
                                                                                                                                ScrollView scrollView = popeProfileBinding.root;
                                                                                                                                return scrollView;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the "package:type/entry" form, so the message names the missing
        // view's layout id.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void N0(View view, Bundle bundle) {
        Bundle arguments = this.j;
        // This default is used only for cmt at the end. Every other field sets its own "N/A"
        // fallback.
        String str = "N/A";
        // Without a Bundle in j, R.id.nav_pope goes to the NavController and the method returns
        // before any view is filled.
        if (arguments == null) {
            NavController navController = NavHostFragment.L0(this);
            navController.f(R.id.nav_pope, null, null, null);
            return;
        }
        // The profile must be stored under the key "model". A missing key or a null value skips
        // the whole block, leaving every view at its layout default.
        PopeProfile popeProfile = (PopeProfile) arguments.getParcelable("model");
        if (popeProfile != null) {
            // The host activity must be a k, or this cast throws ClassCastException.
            k activity = (k) l();
            b.b.c.a_2 actionBar = activity.L();
            actionBar.q(popeProfile.getEnglishName());
            // This one drawable instance is shared: it is handed both to the image listener and to
            // the builder below, so their changes affect the same object.
            final c_2 circularProgressDrawable = new c_2(x0());
            c_2.a_2 ring = circularProgressDrawable.e;
            float strokeWidth = 20;
            ring.h = strokeWidth;
            ring.b.setStrokeWidth(strokeWidth);
            // invalidateSelf follows each change so the drawable redraws with the new value.
            circularProgressDrawable.invalidateSelf();
            ring.q = 100;
            circularProgressDrawable.invalidateSelf();
            circularProgressDrawable.setTint(-256);
            // -256 is 0xFFFFFF00 as an ARGB int, which is opaque yellow. It is set both as a
            // single tint and as a one-colour ColorStateList.
            circularProgressDrawable.setTintList(ColorStateList.valueOf(-256));
            circularProgressDrawable.start();
            // TextUtils.isEmpty is true for both null and "", so either one falls through to the
            // bundled R.drawable.pope image.
            if (!TextUtils.isEmpty(popeProfile.getImgUrl())) {
                Context context = q();
                Objects.requireNonNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                l retriever = b_2.b(context).j;
                Objects.requireNonNull(retriever);
                Objects.requireNonNull(q(), "You cannot start a load on a fragment before it is attached or after it is destroyed");
                // The last argument is true only when L() holds, C is false, the view J exists,
                // has a window token (is attached) and has visibility 0, which is View.VISIBLE. If
                // any of these fails, false is passed.
                f_2 requestManager = j_2.g() ? retriever.b(q().getApplicationContext()) : retriever.f(q(), p(), this, this.L() && !this.C && this.J != null && this.J.getWindowToken() != null && this.J.getVisibility() == 0);
                // imgUrl is known to be non-empty here, so String.valueOf never produces "null" on
                // this path.
                String imgUrl = String.valueOf(popeProfile.getImgUrl());
                Objects.requireNonNull(requestManager);
                e_2 requestBuilder = new e_2(requestManager.e, requestManager, Drawable.class, requestManager.f);
                requestBuilder.J = imgUrl;
                requestBuilder.M = true;
                PopeImageLoadListener listener = new PopeImageLoadListener(this, circularProgressDrawable);
                // K is replaced with a fresh list holding only this listener, so any listener set
                // earlier on the builder is dropped.
                requestBuilder.K = null;
                ArrayList listeners = new ArrayList<>();
                requestBuilder.K = listeners;
                listeners.add(listener);
                e_2 placeholderBuilder = (e_2) requestBuilder.i(circularProgressDrawable);
                PopeProfileBinding popeProfileBinding = this.binding;
                ImageView popePhoto = popeProfileBinding.popePhoto;
                Objects.requireNonNull(placeholderBuilder);
                j_2.a();
                Objects.requireNonNull(popePhoto, "Argument must not be null");
                // Pick the downsampling and transformation that match the image view's scale type
                c.b.a.n.a_2 options = placeholderBuilder;
                // The scale-type switch runs only when the 2048 flag test on e fails, r is true
                // and the view has a scale type. Otherwise options stays the builder itself and
                // goes to t() unchanged.
                if (!c.b.a.n.a_2.f(placeholderBuilder.e, 2048) && placeholderBuilder.r && popePhoto.getScaleType() != null) {
                    // The ordinal is mapped through e_2$a's table, not used directly. Case 1 gets
                    // its own strategy, 2 and 6 share one, and 3 to 5 share another. Those two
                    // shared groups also set C, and any other ordinal leaves options as is.
                    switch (e_2$a.$SwitchMap$android$widget$ImageView$ScaleType[popePhoto.getScaleType().ordinal()]) {
                        case 1:
                            options = placeholderBuilder.c_5().g(DownsampleStrategy.c_4, new i_2());
                            break;
                        case 2:
                        case 6:
                            options = placeholderBuilder.c_5().g(DownsampleStrategy.b, new c.b.a.j.r.c.j_2());
                            options.C = true;
                            break;
                        case 3:
                        case 4:
                        case 5:
                            options = placeholderBuilder.c_5().g(DownsampleStrategy.a, new c.b.a.j.r.c.o());
                            options.C = true;
                            break;
                        default:
                            break;
                    }
                }
                d_2 glideContext = placeholderBuilder.H;
                Class<?> transcodeClass = placeholderBuilder.G;
                Objects.requireNonNull(glideContext.c);
                c.b.a.n.g.e_2 target;
                // A Bitmap transcode class gets one kind of target, and any Drawable subclass gets
                // the other. Any other class throws, so changing the class given at construction
                // must keep it in one of these two groups.
                if (Bitmap.class.equals(transcodeClass)) {
                    target = new c.b.a.n.g.b_2(popePhoto);
                } else {
                    if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                        throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                                + ", try .as*(Class).transcode(ResourceTranscoder)");
                    }
                    target = new c.b.a.n.g.d_2(popePhoto);
                }
                // The options chosen by the switch, not placeholderBuilder, are passed here, so a
                // scale-type match changes what is loaded.
                placeholderBuilder.t(target, null, options, c.b.a.p.e_2.a);
            } else {
                PopeProfileBinding popeProfileBinding2 = this.binding;
                popeProfileBinding2.popePhoto.setImageResource(R.drawable.pope);
            }
            PopeProfileBinding popeProfileBinding3 = this.binding;
            TextView personalNameView = popeProfileBinding3.personalName;
            String personalName = popeProfile.getPersonalName();
            // Only null becomes "N/A". An empty string is shown as empty. The same rule applies to
            // the regnal name, pontificate, papacy ages, pob, mcob and cmt below.
            if (personalName == null) {
                personalName = "N/A";
            }
            personalNameView.setText(personalName);
            PopeProfileBinding popeProfileBinding4 = this.binding;
            TextView englishNameView = popeProfileBinding4.englishName;
            String englishName = String.valueOf(popeProfile.getEnglishName());
            // The patterns "\\t" and "\\n" are Java literals for a backslash followed by t or n,
            // two characters each, not tab or newline characters. Because the name passes through
            // String.valueOf, a null name becomes "null" (length 4), so "N/A" appears only for an
            // empty name.
            englishNameView.setText(englishName.length() > 0 ? f.k.c_2.i(f.k.c_2.i(englishName, "\\t", "", false, 4), "\\n", "", false, 4) : "N/A");
            PopeProfileBinding popeProfileBinding5 = this.binding;
            TextView regnalNameView = popeProfileBinding5.regnalName;
            String regnalName = popeProfile.getRegnalName();
            if (regnalName == null) {
                regnalName = "N/A";
            }
            regnalNameView.setText(regnalName);
            PopeProfileBinding popeProfileBinding6 = this.binding;
            TextView pontificateView = popeProfileBinding6.pontificate;
            String pontificate = popeProfile.getPontificate();
            if (pontificate == null) {
                pontificate = "N/A";
            }
            pontificateView.setText(pontificate);
            PopeProfileBinding popeProfileBinding7 = this.binding;
            TextView startDateView = popeProfileBinding7.startDate;
            // No "N/A" fallback here. String.valueOf shows a null start date as "null", and the
            // end date below does the same.
            startDateView.setText(String.valueOf(popeProfile.getStartDate()));
            PopeProfileBinding popeProfileBinding8 = this.binding;
            TextView endDateView = popeProfileBinding8.endDate;
            endDateView.setText(String.valueOf(popeProfile.getEndDate()));
            PopeProfileBinding popeProfileBinding9 = this.binding;
            TextView ageStartPapacyView = popeProfileBinding9.ageStartPapacy;
            String startPapacy = popeProfile.getStartPapacy();
            if (startPapacy == null) {
                startPapacy = "N/A";
            }
            ageStartPapacyView.setText(startPapacy);
            PopeProfileBinding popeProfileBinding10 = this.binding;
            TextView ageEndPapacyView = popeProfileBinding10.ageEndPapacy;
            String endPapacy = popeProfile.getEndPapacy();
            if (endPapacy == null) {
                endPapacy = "N/A";
            }
            ageEndPapacyView.setText(endPapacy);
            PopeProfileBinding popeProfileBinding11 = this.binding;
            TextView pobView = popeProfileBinding11.pob;
            String pob = popeProfile.getPob();
            if (pob == null) {
                pob = "N/A";
            }
            pobView.setText(pob);
            PopeProfileBinding popeProfileBinding12 = this.binding;
            TextView mcobView = popeProfileBinding12.mcob;
            String mcob = popeProfile.getMcob();
            if (mcob == null) {
                mcob = "N/A";
            }
            mcobView.setText(mcob);
            PopeProfileBinding popeProfileBinding13 = this.binding;
            TextView cmtView = popeProfileBinding13.cmt;
            String cmt = popeProfile.getCmt();
            if (cmt != null) {
                str = cmt;
            }
            cmtView.setText(str);
        }
    }

    @Override
    public void n0() {
        this.H = true;
    }

    @Override
    public void o0() {
        this.H = true;
    }
}
