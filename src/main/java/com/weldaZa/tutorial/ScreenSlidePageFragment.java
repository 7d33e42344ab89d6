/*
 * Displays one tutorial page: an image and two lines of text, passed to getInstance and stored as
 * fragment arguments. The values travel in the arguments Bundle so they survive when the framework
 * recreates the fragment through its empty constructor. onCreate reads the arguments into fields,
 * and onCreateView inflates and binds the views. onActivityCreated then copies the fields into the
 * views, so the fields must be filled before that step.
 */
package com.weldaZa.tutorial;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;

public class ScreenSlidePageFragment extends Fragment {

    private Unbinder unbinder;
    @BindView(R.id.tutorial_image)
    ImageView mTutorialImage;
    @BindView(R.id.guideline1)
    Guideline mGuideline1;
    @BindView(R.id.guideline2)
    Guideline mGuideline2;
    @BindView(R.id.line_text_view_first)
    TextView mLineTextViewFirst;
    @BindView(R.id.line_text_view_second)
    TextView mLineTextViewSecond;

    private int mTutorialImageInt;
    private String mFirstString;
    private String mSecondString;

    /**
     * These three bundle keys must match the ones read in onCreate. If one side changes alone, the
     * image id is read as 0 and the texts as null.
     */
    public static ScreenSlidePageFragment getInstance(int tutorialImage, String firstText, String secondText) {
        ScreenSlidePageFragment fragment = new ScreenSlidePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tutorial_image_resource", tutorialImage);
        bundle.putString("tutorial_first_message", firstText);
        bundle.putString("tutorial_second_message", secondText);
        fragment.setArguments(bundle);
        return fragment;
    }

    public ScreenSlidePageFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, as when the empty constructor is used directly, the image id
        // stays 0 and both strings stay null.
        if (getArguments() != null) {
            mTutorialImageInt = getArguments().getInt("tutorial_image_resource");
            mFirstString = getArguments().getString("tutorial_first_message");
            mSecondString = getArguments().getString("tutorial_second_message");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_screen_slide_page, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the bound views already exist here.
        mTutorialImage.setImageResource(mTutorialImageInt);

        mLineTextViewFirst.setText(mFirstString);
        mLineTextViewSecond.setText(mSecondString);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; a fresh binding is made if the view is created again.
        unbinder.unbind();
    }
}
