package mj.clorca.jgikyid.ui.fragments;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import mj.clorca.jgikyid.R;
import mj.clorca.jgikyid.ui.element.MagicalJockerElements;

import unnamed.BaseFragment;
import unnamed.EncodedStrings;
import unnamed.FirstActionClickListener;
import unnamed.FourthActionClickListener;
import unnamed.GameBillingCallback;
import unnamed.GameBinding;
import unnamed.InAppBilling;
import unnamed.SecondActionClickListener;
import unnamed.SpinClickListener;
import unnamed.SpinListener;
import unnamed.ThirdActionClickListener;

/**
 * Three-reel game screen. Each reel reports to onSpinFinished, and the payout is worked out once
 * all three have reported. The balance lives in default shared preferences, with 5000 as the
 * starting value.
 */
public final class MagicalJockerGame extends BaseFragment implements SpinListener{
    public static final int DEFAULT_MODE = 0;
    public GameBinding binding;
    public int score;
    public int bet;
    public int bonusFlag;
    public int cycleCount;
    public int tickCount;

    @Override
    public void onResume() {
        super.onResume();
        GameBinding rvBinding = binding;
        if(rvBinding!=null) {
            rvBinding.balanceText.setText(String.valueOf(PreferenceManager.getDefaultSharedPreferences(getHostContext()).getInt(EncodedStrings.decode(-500611698L), 5000)));
        }else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2508761512562L));throw null;}
        // cycleCount starts from 0 each time the fragment resumes.
        cycleCount=0;
    }

    @Override
    public void onSpinFinished(int index, int step) {
       // The first two reports only count. The third runs the evaluation, and tickCount goes back
       // to 0 at the end. This assumes each reel reports exactly once per spin.
       int tick=this.tickCount;
        if(tick<2){
            this.tickCount=tick+1;
            return;
        }

        GameBinding rvBinding = binding;
        Button button;
        if(rvBinding!=null) {
            button = rvBinding.spinButton;
        }else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2354142689906L));throw null;}
        button.setVisibility(View.VISIBLE);
        button.animate();
        enableButtons();
        Integer[] rvIntegerArray = new Integer[3];
        GameBinding rvBinding1 = binding;
        if(rvBinding1!=null){
            // Each reel's tag must have been set by showImage. A missing tag throws here before
            // anything is scored.
            rvIntegerArray[0] = Integer.parseInt(rvBinding1.firstSlot.getTag().toString());}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2534531316338L));throw null;}
        GameBinding rvBinding3 = binding;
        if(rvBinding3!=null){rvIntegerArray[1] = Integer.parseInt(rvBinding3.secondSlot.getTag().toString());}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2560301120114L));throw null;}
        GameBinding rvBinding12 = binding;
        if(rvBinding12!=null){rvIntegerArray[2] = Integer.parseInt(rvBinding12.thirdSlot.getTag().toString());}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2586070923890L));throw null;}
        int x =0;
        int i =0;
        int a=0;
        int b=0;
        int elem=0;
        // Tally per symbol: i for 0, x for 1, a for 2, b for 3. Tags outside 0 to 3 are not
        // counted.
        for (Integer tag : rvIntegerArray) {
            elem = tag;
            switch(elem){
                case 0:{i++;break;}
                case 1:{x++;break;}
                case 2:{a++;break;}
                case 3:{b++;break;}
            }
        }
        // The symbol shown most often decides the payout
        Integer[] counts = {i, x, a, b};
        Integer maxResultNonNull = counts[0];
        for (int k = 1; k < counts.length; k++) {
            if (maxResultNonNull.compareTo(counts[k]) < 0) {
                maxResultNonNull = counts[k];
            }
        }
        // Ties go to the lowest symbol. Example: tags 2, 0, 3 give counts 1, 0, 1, 1, so maxTag is
        // 0 even though no symbol repeats.
        int maxTag =3;
        if(maxResultNonNull!=null&&maxResultNonNull==i){

            maxTag = 0;
        }else{
            if(maxResultNonNull!=null&&maxResultNonNull==x){

                maxTag = 1;
            }else{
                if(maxResultNonNull!=null&&maxResultNonNull==a){

                    maxTag = 2;
                }else{

                    maxTag = 3;
                }
            }
        }

        int j = 0;
        int numberOfTimes = rvIntegerArray.length;
        // Every reel showing maxTag is pulsed, even after a spin with no match.
        while (j < numberOfTimes) {
            int i2 = rvIntegerArray[j].intValue();
            if (i2 == maxTag) {


                MagicalJockerElements rvButton;
                long rvNameKey;
                switch(j){
                    case 0:{
                        GameBinding rvBinding8 = this.binding;
                        if(rvBinding8!=null) {
                           rvButton = rvBinding8.firstSlot;
                           rvNameKey = -1941825829490L;

                            break;
                        }else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-1916056025714L));throw null;}



                    }
                    case 1:{

                    GameBinding rvBinding4 = this.binding;
                    if(rvBinding4!=null) {
                        rvButton = rvBinding4.secondSlot;
                        rvNameKey = -2087854717554L;

                        break;
                    }else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2062084913778L));throw null;}

                }
                    default:{
                        GameBinding rvBinding2 = this.binding;
                        if(rvBinding2!=null) {rvButton = rvBinding2.thirdSlot;rvNameKey = -2233883605618L;break;}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2208113801842L));throw null;}

                    }
                }
                Intrinsics.checkNotNullExpressionValue(rvButton,EncodedStrings.decode(rvNameKey));

                PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(EncodedStrings.decode(-1636883151474L), 1.25f);
                PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(EncodedStrings.decode(-1666947922546L), 1.25f);
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(rvButton, scaleX, scaleY);
                Intrinsics.checkNotNullExpressionValue(animator,EncodedStrings.decode(-1697012693618L));
                // 15 repeats in REVERSE mode make 16 plays of 200 ms, 3.2 seconds in all. An even
                // number of plays ends back at the starting scale.
                animator.setRepeatCount(15);
                animator.setDuration(200L);
                animator.setRepeatMode(ObjectAnimator.REVERSE);
                animator.start();


            }
            j++;
        }

        if (maxResultNonNull!=null ) {
            Number maxResultNonNull2 = maxResultNonNull.intValue();
            // The payout rate follows the largest count. A count of 1 pays 0, 2 pays 1.5 times the
            // bet and 3 pays 5 times. Example: bet 100 wins 150 or 500.
            float fltRateOfMatch = maxResultNonNull2.intValue() <= 1 ? 0.0F : maxResultNonNull2.intValue() == 2 ? 1.5F : 5.0F;
            boolean isBadSpin = fltRateOfMatch== 0.0f;
            if(isBadSpin){
                // With bonusFlag at 1, a losing spin zeroes the score before it is shown and
                // stored.
                if(bonusFlag==1){score=0;}

                GameBinding rvBinding13 = binding;
                if(rvBinding13!=null) {rvBinding13.balanceText.setText(String.valueOf(score));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2611840727666L));throw null;}
                PreferenceManager.getDefaultSharedPreferences(getHostContext()).edit().putInt(EncodedStrings.decode(-500611698L), score).apply();

                GameBinding rvBinding14 = binding;
                if(rvBinding14!=null) {rvBinding14.winText.setText(String.valueOf(0));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2637610531442L));throw null;}
            }
            else{
                bonusFlag=0;
                int win;
                GameBinding rvBinding15 = binding;
                if(rvBinding15!=null) {
                    // betText must hold an integer or parseInt throws. The product is truncated
                    // toward zero, so bet 15 at 1.5 wins 22.
                    win=(int) (Integer.parseInt(rvBinding15.betText.getText().toString())*fltRateOfMatch);
                }else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2663380335218L));throw null;}
                GameBinding rvBinding17 = binding;
                if(rvBinding17!=null) {rvBinding17.winText.setText(String.valueOf(win));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2689150138994L));throw null;}
                // The new score is the stored balance, default 5000, plus the win. The score
                // field's old value is not used here.
                score= PreferenceManager.getDefaultSharedPreferences(getHostContext()).getInt(EncodedStrings.decode(-500611698L),5000)+win;

                // Both branches store and display the same score; only the order of the two steps
                // differs. apply() commits to memory at once and to disk later.
                boolean isRespinOrLoss=score<0||score==0;
                if(isRespinOrLoss){
                    GameBinding rvBinding6 = binding;
                    if(rvBinding6!=null) {rvBinding6.balanceText.setText(String.valueOf(score));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2714919942770L));throw null;}
                    PreferenceManager.getDefaultSharedPreferences(getHostContext()).edit().putInt(EncodedStrings.decode(-500611698L), score).apply();
                }
                else{
                    PreferenceManager.getDefaultSharedPreferences(getHostContext()).edit().putInt(EncodedStrings.decode(-500611698L), score).apply();

                    GameBinding rvBinding6 = binding;
                    if(rvBinding6!=null) {rvBinding6.balanceText.setText(String.valueOf(score));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2740689746546L));throw null;}
                }


            }
        }

        // Reset so the next three reports start a new evaluation.
        tickCount=0;
        // cycleCount goes back to 0 once it reaches 5 or more.
        if(cycleCount>=5){
            cycleCount=0;
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater1, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater1,EncodedStrings.decode(-966868253298L));

        GameBinding rvBinding = GameBinding.bind(getLayoutInflater().inflate(R.layout.fragment_game, container, false));
        Intrinsics.checkNotNullExpressionValue(rvBinding,EncodedStrings.decode(-1005522958962L));
        binding = rvBinding;
        // binding was just assigned from rvBinding, so this fires only if bind returned null.
        if(rvBinding==null){Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-1185911585394L));throw null;}
        ConstraintLayout root = rvBinding.root;
        Intrinsics.checkNotNullExpressionValue(root,EncodedStrings.decode(-1211681389170L));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view,EncodedStrings.decode(-1258926029426L));
        // Rebinds to the view actually passed in, replacing the binding made in onCreateView.
        GameBinding rvBinding = GameBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(rvBinding,EncodedStrings.decode(-1280400865906L));
        binding = rvBinding;

        Activity activity = getHostActivity();
        if(activity!=null) {
            // Skipped when the fragment has no host activity.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Each view creation starts the bet at 100, whatever it was before.
        bet=100;
        enableButtons();

        score = PreferenceManager.getDefaultSharedPreferences(getHostContext()).getInt(EncodedStrings.decode(-500611698L),5000);
        GameBinding rvBinding1 = this.binding;
        if(rvBinding1!=null) {rvBinding1.balanceText.setText(String.valueOf(score));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2766459550322L));throw null;}
        GameBinding rvBinding12 = this.binding;
        if(rvBinding12!=null) {rvBinding12.betText.setText(String.valueOf(bet));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2792229354098L));throw null;}
        GameBinding rvBinding13 = this.binding;
        if(rvBinding13!=null) {rvBinding13.winText.setText(String.valueOf(0));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2817999157874L));throw null;}

        GameBinding rvBinding14 = this.binding;
        // Every reel needs this fragment as its listener, because getListener throws on the last
        // slide otherwise.
        if(rvBinding14!=null) {rvBinding14.firstSlot.setListener(this);}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2843768961650L));throw null;}

        GameBinding rvBinding15 = this.binding;
        if(rvBinding15!=null) {rvBinding15.secondSlot.setListener(this);}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2869538765426L));throw null;}

        GameBinding rvBinding16 = this.binding;
        if(rvBinding16!=null) {rvBinding16.thirdSlot.setListener(this);}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2895308569202L));throw null;}


        GameBinding rvBinding17 = this.binding;
        if(rvBinding17!=null) {rvBinding17.fourthActionButton.setOnClickListener(new FourthActionClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2921078372978L));throw null;}

        GameBinding rvBinding18 = this.binding;
        if(rvBinding18!=null) {rvBinding18.thirdActionButton.setOnClickListener(new ThirdActionClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2946848176754L));throw null;}

        GameBinding rvBinding19 = this.binding;
        if(rvBinding19!=null) {rvBinding19.spinButton.setOnClickListener(new SpinClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2972617980530L));throw null;}

        GameBinding rvBinding20 = this.binding;
        if(rvBinding20!=null) {rvBinding20.firstActionButton.setOnClickListener(new FirstActionClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2998387784306L));throw null;}
        GameBinding rvBinding21 = this.binding;
        if(rvBinding21!=null) {rvBinding21.secondActionButton.setOnClickListener(new SecondActionClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-3024157588082L));throw null;}

        PreferenceManager.getDefaultSharedPreferences(getHostContext()).edit().putInt(EncodedStrings.decode(-500611698L), score).apply();

        GameBinding rvBinding22 = this.binding;
        if(rvBinding22!=null) {rvBinding22.balanceText.setText(String.valueOf(PreferenceManager.getDefaultSharedPreferences(getHostContext()).getInt(EncodedStrings.decode(-500611698L), 5000)));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-1327645506162L));throw null;}

        InAppBilling.instance.start(requireHostActivity(), new GameBillingCallback(this));

    }

    /**
     * Makes all five controls clickable again without changing their visibility. Runs at view
     * creation and after each evaluated spin.
     */
    public final void enableButtons(){
        GameBinding rvBinding = this.binding;
        if(rvBinding!=null) {rvBinding.firstActionButton.setClickable(true);}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2379912493682L));throw null;}
        GameBinding rvBinding1 = this.binding;
        if(rvBinding1!=null) {rvBinding1.spinButton.setClickable(true);}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2405682297458L));throw null;}
        GameBinding rvBinding12 = this.binding;
        if(rvBinding12!=null) {rvBinding12.fourthActionButton.setClickable(true);}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2431452101234L));throw null;}
        GameBinding rvBinding13 = this.binding;
        if(rvBinding13!=null) {rvBinding13.thirdActionButton.setClickable(true);}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2457221905010L));throw null;}
        GameBinding rvBinding14 = this.binding;
        if(rvBinding14!=null) {rvBinding14.secondActionButton.setClickable(true);}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2482991708786L));throw null;}
    }


}
