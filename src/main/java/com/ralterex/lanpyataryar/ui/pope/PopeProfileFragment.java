/*
 * Shows one pope's profile screen. createView inflates the profile layout, looks up each required
 * child view and wraps them in a PopeProfileBinding kept in the binding field. setupView then
 * reads a PopeProfile parcelable from the fragment arguments and fills that binding. The two
 * methods share only that field, so setupView depends on createView having returned normally
 * first. With no arguments at all, setupView navigates to R.id.nav_pope instead of filling
 * anything; every text value it does set falls back to "N/A" when the model returns null, and the
 * photo is loaded through Glide behind a spinning placeholder.
 */
package com.ralterex.lanpyataryar.ui.pope;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.main.binding.PopeProfileBinding;
import app.ui.pope.list.PopeImageLoadListener;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ralterex.lanpyataryar.R;
import com.ralterex.lanpyataryar.base.BaseFragment;
import com.ralterex.lanpyataryar.model.PopeProfile;

import kotlin.text.StringsKt;

/**
 * Overrides the two BaseFragment hooks, createView to build the view tree and setupView to fill
 * it, and keeps no state besides the binding.
 */
public final class PopeProfileFragment extends BaseFragment {
    /**
     * Set only in createView and read throughout setupView.
     */
    public PopeProfileBinding binding;

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The passed inflater and container are not used here: the layout is inflated from the
        // fragment's own getLayoutInflater() with a null parent and attachToRoot false, so the
        // root is returned unattached and the caller decides where it goes.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_pope_profile, null, false);
        // missingId always holds the id of the lookup in progress, because each step reassigns it
        // just before its findViewById. The first lookup that returns null therefore skips the
        // rest of the nesting and falls through to the throw with the right id. For example, if
        // cmt is absent, ageEndPapacy and ageStartPapacy were found, missingId was last set to
        // R.id.cmt, and the exception names cmt.
        int missingId = R.id.ageEndPapacy;
        // Each required child is looked up in a fixed order, and every later lookup runs only if
        // all earlier ones succeeded. Adding or removing a view in the layout means adding or
        // removing a step here and an argument in the PopeProfileBinding constructor call.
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
                                                                                                                            // The guideline is the last required view. Only when
                                                                                                                            // all thirty lookups above are non-null does control
                                                                                                                            // reach the binding constructor.
                                                                                                                            Guideline guideline = rootView.findViewById(R.id.verticalGuideline);
                                                                                                                            if (guideline != null) {
                                                                                                                                // The arguments are passed positionally, so their
                                                                                                                                // order must match the PopeProfileBinding
                                                                                                                                // constructor exactly. rootView is cast to
                                                                                                                                // ScrollView, so a layout whose root is any other
                                                                                                                                // view type throws ClassCastException here, after
                                                                                                                                // every child lookup has already passed.
                                                                                                                                PopeProfileBinding popeProfileBinding = new PopeProfileBinding((ScrollView) rootView, ageEndPapacy, ageStartPapacy, cmt, cvPopeDetail, cvPopeName, div1, div2, div4, div8, div9, endDate, englishName, mcob, personalName, pob, pontificate, popePhoto, regnalName, startDate, tAgeEndPapacy, tAgeStartPapacy, tCmt, tEndDate, tMcob, tPob, tPontificate, tStartDate, titlePersonalName, titleRegnalName, guideline);
                                                                                                                                // setupView reads binding for the photo and every
                                                                                                                                // text field, so this assignment must happen before
                                                                                                                                // setupView runs. If createView throws, binding keeps
                                                                                                                                // its previous value.
                                                                                                                                this.binding = popeProfileBinding;
                                                                                                                                // The returned view is the binding's rootLayout
                                                                                                                                // field rather than the local rootView, so what the
                                                                                                                                // caller receives is whatever the binding holds as
                                                                                                                                // its root.
                                                                                                                                ScrollView scrollView = popeProfileBinding.rootLayout;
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
        // Reached only when some lookup returned null. getResourceName returns the full
        // "package:type/entry" form of the id, so the message names the exact view the layout
        // lacks.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // Failing fast here means setupView never runs against a partly found layout, and a layout
        // edit that drops a required view shows up at inflation time.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the "model" parcelable from the arguments and copies each of its fields into the
     * binding's text views. It also sets the action bar title and starts the photo load. It relies
     * on binding having been set by createView, and it touches only value views, never the
     * t-prefixed or title label views.
     */
    @Override
    public void setupView(View view, Bundle bundle) {
        // Arguments are the only input. Nothing here reads saved state from the bundle parameter.
        Bundle arguments = getArguments();
        // str is the default used only for the cmt field at the end of the method. The other
        // fields use their own local fallbacks.
        String str = "N/A";
        // Without arguments, R.id.nav_pope goes to the NavController and the method returns
        // before any view is filled.
        if (arguments == null) {
            // findNavController throws IllegalStateException if this fragment is not inside a
            // navigation host.
            NavController navController = NavHostFragment.findNavController(this);
            // Uses the four-argument navigate overload with no args bundle, NavOptions or extras,
            // so the destination opens with its defaults.
            navController.navigate(R.id.nav_pope, null, null, null);
            return;
        }
        // Returns null when the key "model" is absent or maps to null. In that case no field is
        // filled and, unlike the no-arguments case, no navigation happens, so the screen stays as
        // inflated. The key must match the one used by whoever builds these arguments.
        PopeProfile popeProfile = (PopeProfile) arguments.getParcelable("model");
        if (popeProfile != null) {
            // The host activity must be an AppCompatActivity, or this cast throws
            // ClassCastException.
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            // getSupportActionBar returns null when the activity has no support action bar. The
            // next line then calls setTitle on it directly, so the host must provide one.
            ActionBar actionBar = activity.getSupportActionBar();
            // The title takes the English name as returned, without the stripping applied to the
            // englishName view below.
            actionBar.setTitle(popeProfile.getEnglishName());
            // requireContext throws IllegalStateException if the fragment is not attached to a
            // context when setupView runs.
            final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(requireContext());
            // Stroke width and center radius are in pixels, so the spinner's size does not scale
            // with screen density.
            circularProgressDrawable.setStrokeWidth(20f);
            circularProgressDrawable.setCenterRadius(100f);
            // The same color int is applied both through setTint and as a single-color
            // ColorStateList.
            circularProgressDrawable.setTint(-256);
            circularProgressDrawable.setTintList(ColorStateList.valueOf(-256));
            // The drawable only animates after start(). Without this call the placeholder would
            // show as a still arc.
            circularProgressDrawable.start();
            // TextUtils.isEmpty is true for both null and "", so either case skips Glide and shows
            // the bundled pope drawable instead.
            if (!TextUtils.isEmpty(popeProfile.getImgUrl())) {
                String imgUrl = String.valueOf(popeProfile.getImgUrl());
                // The listener receives this fragment and the same spinner drawable that is used
                // as the placeholder just below.
                PopeImageLoadListener listener = new PopeImageLoadListener(this, circularProgressDrawable);
                ImageView popePhoto = this.binding.popePhoto;
                // Glide.with(this) ties the request to this fragment's lifecycle, so the load is
                // cancelled when the fragment is destroyed. The spinner shows as the placeholder
                // until the image replaces it.
                Glide.with(this).load(imgUrl).listener(listener).placeholder(circularProgressDrawable).into(popePhoto);
            } else {
                // Image resource used when the model has no image URL.
                this.binding.popePhoto.setImageResource(R.drawable.pope);
            }
            TextView personalNameView = this.binding.personalName;
            String personalName = popeProfile.getPersonalName();
            // Only null maps to "N/A" here. An empty personal name is shown as empty text.
            if (personalName == null) {
                personalName = "N/A";
            }
            personalNameView.setText(personalName);
            TextView englishNameView = this.binding.englishName;
            // The getter is called twice in this expression, and a null result becomes "" so that
            // the length test below cannot throw.
            String englishName = popeProfile.getEnglishName() == null ? "" : popeProfile.getEnglishName();
            // The patterns "\\t" and "\\n" are Java literals for a backslash followed by t or n,
            // two characters each, not tab or newline characters. A null or empty name shows "N/A".
            englishNameView.setText(englishName.length() > 0 ? StringsKt.replace(StringsKt.replace(englishName, "\\t", "", false), "\\n", "", false) : "N/A");
            TextView regnalNameView = this.binding.regnalName;
            // Same null-only fallback as the personal name. Empty strings pass through unchanged.
            String regnalName = popeProfile.getRegnalName();
            if (regnalName == null) {
                regnalName = "N/A";
            }
            regnalNameView.setText(regnalName);
            TextView pontificateView = this.binding.pontificate;
            // A null pontificate becomes "N/A". Any other value, empty included, is shown as
            // returned.
            String pontificate = popeProfile.getPontificate();
            if (pontificate == null) {
                pontificate = "N/A";
            }
            pontificateView.setText(pontificate);
            TextView startDateView = this.binding.startDate;
            // A missing date shows "N/A", like the other fields.
            startDateView.setText(popeProfile.getStartDate() == null ? "N/A" : String.valueOf(popeProfile.getStartDate()));
            TextView endDateView = this.binding.endDate;
            // The end date follows the same rule as the start date, so a null end date also reads
            // "N/A".
            endDateView.setText(popeProfile.getEndDate() == null ? "N/A" : String.valueOf(popeProfile.getEndDate()));
            TextView ageStartPapacyView = this.binding.ageStartPapacy;
            // The ageStartPapacy view receives getStartPapacy, and the ageEndPapacy view below
            // receives getEndPapacy.
            String startPapacy = popeProfile.getStartPapacy();
            if (startPapacy == null) {
                startPapacy = "N/A";
            }
            ageStartPapacyView.setText(startPapacy);
            TextView ageEndPapacyView = this.binding.ageEndPapacy;
            String endPapacy = popeProfile.getEndPapacy();
            if (endPapacy == null) {
                endPapacy = "N/A";
            }
            ageEndPapacyView.setText(endPapacy);
            TextView pobView = this.binding.pob;
            // Like the other plain string fields, a null place of birth becomes "N/A".
            String pob = popeProfile.getPob();
            if (pob == null) {
                pob = "N/A";
            }
            pobView.setText(pob);
            TextView mcobView = this.binding.mcob;
            // A null mcob is replaced the same way. It is shown in the mcob view and not in its
            // tMcob label.
            String mcob = popeProfile.getMcob();
            if (mcob == null) {
                mcob = "N/A";
            }
            mcobView.setText(mcob);
            TextView cmtView = this.binding.cmt;
            // cmt reuses str, which is still "N/A" at this point. A non-null value overwrites it,
            // giving the same null-to-"N/A" result as the other fields.
            String cmt = popeProfile.getCmt();
            if (cmt != null) {
                str = cmt;
            }
            // This is the last field filled. Nothing after it depends on the order of the setText
            // calls, since each one writes only its own view.
            cmtView.setText(str);
        }
    }
}
