package mj.clorca.jgikyid.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import mj.clorca.jgikyid.R;

import unnamed.BaseFragment;
import unnamed.EncodedStrings;
import unnamed.MenuBinding;
import unnamed.MenuFirstClickListener;
import unnamed.MenuFourthClickListener;
import unnamed.MenuSecondClickListener;
import unnamed.MenuThirdClickListener;

/**
 * Menu screen that locks the host activity to portrait and wires its four buttons to their click
 * listeners.
 */
public final class MagicalJockerMenu extends BaseFragment {

    public MenuBinding binding;
    public static final int DEFAULT_MODE = 0;


    @Override
    public View onCreateView(LayoutInflater inflater1, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater1,EncodedStrings.decode(-3612568107634L));
        MenuBinding rvBinding = MenuBinding.bind(getLayoutInflater().inflate(R.layout.fragment_menu, container, false));
        Intrinsics.checkNotNullExpressionValue(rvBinding,EncodedStrings.decode(-3651222813298L));
        binding = rvBinding;
        // binding was just assigned from rvBinding, so this fires only if bind returned null.
        // throw null still ends the branch if the throw call returns.
        if(rvBinding==null){Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-3831611439730L));throw null;}
        FrameLayout root = rvBinding.root;
        Intrinsics.checkNotNullExpressionValue(root,EncodedStrings.decode(-3870266145394L));
        return root;
    }
    /**
     * Silences the lint warning about a fixed orientation. The lock itself is set in the body.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public  void onViewCreated(View view1, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view1,EncodedStrings.decode(-3930395687538L));

        // Rebinds to the view passed in, replacing the binding made in onCreateView.
        MenuBinding rvBinding = MenuBinding.bind(view1);
        Intrinsics.checkNotNullExpressionValue(rvBinding,EncodedStrings.decode(-3951870524018L));
        binding = rvBinding;

        Activity activity = getHostActivity();
        // With no host activity the orientation is left as it is, but the buttons are still wired.
        if(activity!=null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        MenuBinding rvBinding2 = this.binding;
        if(rvBinding2!=null) {rvBinding2.firstButton.setOnClickListener(new MenuFirstClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-3999115164274L));throw null;}
        MenuBinding rvBinding3 = this.binding;
        if(rvBinding3!=null) {rvBinding3.thirdButton.setOnClickListener(new MenuThirdClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-4037769869938L));throw null;}

        MenuBinding rvBinding4 = this.binding;
        if(rvBinding4!=null) {rvBinding4.secondButton.setOnClickListener(new MenuSecondClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-4076424575602L));throw null;}
        MenuBinding rvBinding5 = this.binding;
        if(rvBinding5!=null) {rvBinding5.fourthButton.setOnClickListener(new MenuFourthClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-4115079281266L));throw null;}

    }

}
