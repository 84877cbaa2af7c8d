/*
 * Shows the menu screen. onCreateView inflates the menu layout and keeps its binding.
 * onViewCreated then binds the view again, asks the host activity for portrait orientation and
 * attaches a listener to each of the four menu buttons, each listener constructed with this
 * fragment.
 */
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

public final class MagicalJockerMenu extends BaseFragment {

    public MenuBinding binding;
    public static final int DEFAULT_MODE = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater,EncodedStrings.decode(-3612568107634L));
        MenuBinding menuBinding = MenuBinding.bind(getLayoutInflater().inflate(R.layout.fragment_menu, container, false));
        Intrinsics.checkNotNullExpressionValue(menuBinding,EncodedStrings.decode(-3651222813298L));
        // The binding kept here serves only until onViewCreated replaces it with one bound to the
        // view it receives.
        binding = menuBinding;
        // binding was just assigned from menuBinding, so this fires only if bind returned null.
        // throw null still ends the branch if the throw call returns.
        if(menuBinding==null){Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-3831611439730L));throw null;}
        FrameLayout root = menuBinding.root;
        Intrinsics.checkNotNullExpressionValue(root,EncodedStrings.decode(-3870266145394L));
        return root;
    }
    /**
     * The lint suppression covers the fixed portrait request made below.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public  void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view,EncodedStrings.decode(-3930395687538L));

        MenuBinding menuBinding = MenuBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(menuBinding,EncodedStrings.decode(-3951870524018L));
        // The button wiring below reads this rebound field rather than the local, so each access
        // repeats the null check.
        binding = menuBinding;

        Activity activity = getHostActivity();
        if(activity!=null) {
            // Portrait is requested only when a host activity exists. The game screen asks for
            // landscape, so moving between the two screens changes orientation.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        MenuBinding menuBinding2 = this.binding;
        // Listeners are attached in the order first, third, second, fourth. Each one is a separate
        // object given this fragment.
        if(menuBinding2!=null) {menuBinding2.firstButton.setOnClickListener(new MenuFirstClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-3999115164274L));throw null;}
        MenuBinding menuBinding3 = this.binding;
        if(menuBinding3!=null) {menuBinding3.thirdButton.setOnClickListener(new MenuThirdClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-4037769869938L));throw null;}

        MenuBinding menuBinding4 = this.binding;
        if(menuBinding4!=null) {menuBinding4.secondButton.setOnClickListener(new MenuSecondClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-4076424575602L));throw null;}
        MenuBinding menuBinding5 = this.binding;
        if(menuBinding5!=null) {menuBinding5.fourthButton.setOnClickListener(new MenuFourthClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-4115079281266L));throw null;}

    }

}
