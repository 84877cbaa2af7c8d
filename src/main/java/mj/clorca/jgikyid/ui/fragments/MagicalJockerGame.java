/*
 * Runs the slot screen. Once its view exists it forces landscape and shows the stored balance
 * (5000 when none is stored), a bet of 100 and a win of 0. It also registers itself as the
 * SpinListener of all three reels and wires the five buttons and in-app billing. Each reel reports
 * the end of its spin through onSpinFinished, and tickCount swallows the first two reports so a
 * spin is scored once, on the third. Scoring reads each reel's tag and picks the most frequent
 * symbol. It then pulses the reels showing that symbol and turns the match count into a payout,
 * which it adds to the stored balance and shows on screen.
 */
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

public final class MagicalJockerGame extends BaseFragment implements SpinListener{
    public static final int DEFAULT_MODE = 0;
    public GameBinding binding;
    /**
     * Holds the balance. A winning spin sets it to the stored value plus the win. A losing spin
     * saves it unchanged, or as 0 when bonusFlag is 1.
     */
    public int score;
    public int bet;
    /**
     * When this is 1, the next losing spin zeroes score. Any winning spin sets it back to 0.
     */
    public int bonusFlag;
    /**
     * This class only resets it: on resume, and at the end of scoring once it has reached 5.
     */
    public int cycleCount;
    /**
     * Counts the reel reports within one spin. Values 0 and 1 absorb the first two calls, and
     * scoring resets it to 0.
     */
    public int tickCount;

    @Override
    public void onResume() {
        super.onResume();
        GameBinding gameBinding = binding;
        if(gameBinding!=null) {
            // Reloads the balance text from storage on every resume, falling back to 5000 when
            // nothing is stored.
            gameBinding.balanceText.setText(String.valueOf(PreferenceManager.getDefaultSharedPreferences(getHostContext()).getInt(EncodedStrings.decode(-500611698L), 5000)));
        }else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2508761512562L));throw null;}
        cycleCount=0;
    }

    @Override
    public void onSpinFinished(int index, int step) {
       int tick=this.tickCount;
        // Each of the three reels calls this once per spin, so the result is scored only after all
        // have stopped. Example: the counter goes from 0 to 1, then from 1 to 2, and the call that
        // finds 2 does the scoring.
        if(tick<2){
            this.tickCount=tick+1;
            return;
        }

        GameBinding gameBinding = binding;
        Button button;
        if(gameBinding!=null) {
            button = gameBinding.spinButton;
        }else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2354142689906L));throw null;}
        button.setVisibility(View.VISIBLE);
        button.animate();
        enableButtons();
        // Each tag is the index that showImage stored when that reel last stopped. Every reel must
        // therefore have shown an image, or getTag() has nothing to parse.
        Integer[] tags = new Integer[3];
        GameBinding gameBinding1 = binding;
        if(gameBinding1!=null){
            tags[0] = Integer.parseInt(gameBinding1.firstSlot.getTag().toString());}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2534531316338L));throw null;}
        GameBinding gameBinding3 = binding;
        if(gameBinding3!=null){tags[1] = Integer.parseInt(gameBinding3.secondSlot.getTag().toString());}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2560301120114L));throw null;}
        GameBinding gameBinding12 = binding;
        if(gameBinding12!=null){tags[2] = Integer.parseInt(gameBinding12.thirdSlot.getTag().toString());}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2586070923890L));throw null;}
        int ones =0;
        int zeros =0;
        int twos=0;
        int threes=0;
        // Tally per symbol. Tags outside 0 to 3 are not counted.
        for (Integer tag : tags) {
            switch(tag){
                case 0:{zeros++;break;}
                case 1:{ones++;break;}
                case 2:{twos++;break;}
                case 3:{threes++;break;}
            }
        }
        // The symbol shown most often decides the payout
        Integer[] counts = {zeros, ones, twos, threes};
        Integer maxCount = counts[0];
        for (int k = 1; k < counts.length; k++) {
            if (maxCount.compareTo(counts[k]) < 0) {
                maxCount = counts[k];
            }
        }
        // Ties go to the lowest symbol because the checks run in the order 0, 1, 2, 3. Example:
        // tags 2, 2, 0 give counts 1, 0, 2, 0, so maxCount is 2 and maxTag is 2. Tags 0, 1, 2 give
        // maxCount 1 and maxTag 0. Three tags outside 0 to 3 give maxCount 0, and maxTag 0 because
        // zeros is also 0.
        int maxTag =3;
        if(maxCount!=null&&maxCount==zeros){

            maxTag = 0;
        }else{
            if(maxCount!=null&&maxCount==ones){

                maxTag = 1;
            }else{
                if(maxCount!=null&&maxCount==twos){

                    maxTag = 2;
                }else{

                    maxTag = 3;
                }
            }
        }

        // Every reel whose tag equals maxTag pulses, even when all three differ and maxCount is
        // only 1.
        int j = 0;
        int reelCount = tags.length;
        while (j < reelCount) {
            int tag = tags[j].intValue();
            if (tag == maxTag) {


                MagicalJockerElements reel;
                long reelNameId;
                switch(j){
                    case 0:{
                        GameBinding gameBinding8 = this.binding;
                        if(gameBinding8!=null) {
                           reel = gameBinding8.firstSlot;
                           reelNameId = -1941825829490L;

                            break;
                        }else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-1916056025714L));throw null;}



                    }
                    case 1:{

                    GameBinding gameBinding4 = this.binding;
                    if(gameBinding4!=null) {
                        reel = gameBinding4.secondSlot;
                        reelNameId = -2087854717554L;

                        break;
                    }else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2062084913778L));throw null;}

                }
                    default:{
                        GameBinding gameBinding2 = this.binding;
                        if(gameBinding2!=null) {reel = gameBinding2.thirdSlot;reelNameId = -2233883605618L;break;}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2208113801842L));throw null;}

                    }
                }
                Intrinsics.checkNotNullExpressionValue(reel,EncodedStrings.decode(reelNameId));

                PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(EncodedStrings.decode(-1636883151474L), 1.25f);
                PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(EncodedStrings.decode(-1666947922546L), 1.25f);
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(reel, scaleX, scaleY);
                Intrinsics.checkNotNullExpressionValue(animator,EncodedStrings.decode(-1697012693618L));
                // 15 repeats give 16 passes of 200 ms, about 3.2 s. With REVERSE, the even number
                // of passes ends back at normal scale.
                animator.setRepeatCount(15);
                animator.setDuration(200L);
                animator.setRepeatMode(ObjectAnimator.REVERSE);
                animator.start();


            }
            j++;
        }

        if (maxCount!=null ) {
            // Turns the match count into a multiplier: no match pays 0, a pair pays 1.5 and three
            // of a kind pays 5.
            float rate = maxCount <= 1 ? 0.0F : maxCount == 2 ? 1.5F : 5.0F;
            boolean isBadSpin = rate== 0.0f;
            if(isBadSpin){
                // A losing spin adds nothing to the stored value. It saves the current score
                // field, zeroed first when bonusFlag is 1, and shows a win of 0.
                if(bonusFlag==1){score=0;}

                GameBinding gameBinding13 = binding;
                if(gameBinding13!=null) {gameBinding13.balanceText.setText(String.valueOf(score));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2611840727666L));throw null;}
                PreferenceManager.getDefaultSharedPreferences(getHostContext()).edit().putInt(EncodedStrings.decode(-500611698L), score).apply();

                GameBinding gameBinding14 = binding;
                if(gameBinding14!=null) {gameBinding14.winText.setText(String.valueOf(0));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2637610531442L));throw null;}
            }
            else{
                bonusFlag=0;
                int win;
                GameBinding gameBinding15 = binding;
                if(gameBinding15!=null) {
                    // The win uses the bet text, not the bet field, and the cast truncates toward
                    // zero. Bet 100 pays 150 for a pair and 500 for three of a kind. Bet 15 with a
                    // pair gives 22.5, kept as 22.
                    win=(int) (Integer.parseInt(gameBinding15.betText.getText().toString())*rate);
                }else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2663380335218L));throw null;}
                GameBinding gameBinding17 = binding;
                if(gameBinding17!=null) {gameBinding17.winText.setText(String.valueOf(win));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2689150138994L));throw null;}
                // The new balance is the stored value (5000 if none) plus the win. For example, a
                // stored 4900 and a win of 150 give 5050.
                score= PreferenceManager.getDefaultSharedPreferences(getHostContext()).getInt(EncodedStrings.decode(-500611698L),5000)+win;

                // Both branches save and show the same score and differ only in order, so a zero
                // or negative balance is stored like any other.
                boolean isRespinOrLoss=score<0||score==0;
                if(isRespinOrLoss){
                    GameBinding gameBinding6 = binding;
                    if(gameBinding6!=null) {gameBinding6.balanceText.setText(String.valueOf(score));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2714919942770L));throw null;}
                    PreferenceManager.getDefaultSharedPreferences(getHostContext()).edit().putInt(EncodedStrings.decode(-500611698L), score).apply();
                }
                else{
                    PreferenceManager.getDefaultSharedPreferences(getHostContext()).edit().putInt(EncodedStrings.decode(-500611698L), score).apply();

                    GameBinding gameBinding6 = binding;
                    if(gameBinding6!=null) {gameBinding6.balanceText.setText(String.valueOf(score));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2740689746546L));throw null;}
                }


            }
        }

        // Resetting the counter makes the next spin wait again for three reel reports.
        tickCount=0;
        if(cycleCount>=5){
            cycleCount=0;
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater,EncodedStrings.decode(-966868253298L));

        GameBinding gameBinding = GameBinding.bind(getLayoutInflater().inflate(R.layout.fragment_game, container, false));
        Intrinsics.checkNotNullExpressionValue(gameBinding,EncodedStrings.decode(-1005522958962L));
        binding = gameBinding;
        // binding was just assigned from gameBinding, so this fires only if bind returned null.
        if(gameBinding==null){Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-1185911585394L));throw null;}
        ConstraintLayout root = gameBinding.root;
        Intrinsics.checkNotNullExpressionValue(root,EncodedStrings.decode(-1211681389170L));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view,EncodedStrings.decode(-1258926029426L));
        // Binds the passed view again and replaces the binding kept in onCreateView. Every later
        // access goes through this field.
        GameBinding gameBinding = GameBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(gameBinding,EncodedStrings.decode(-1280400865906L));
        binding = gameBinding;

        Activity activity = getHostActivity();
        if(activity!=null) {
            // Landscape is requested only when a host activity is present. Without one, the rest
            // of the setup still runs.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // The bet field starts at 100 and is shown in the bet text. Scoring reads that text, not
        // this field.
        bet=100;
        enableButtons();

        score = PreferenceManager.getDefaultSharedPreferences(getHostContext()).getInt(EncodedStrings.decode(-500611698L),5000);
        GameBinding gameBinding1 = this.binding;
        if(gameBinding1!=null) {gameBinding1.balanceText.setText(String.valueOf(score));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2766459550322L));throw null;}
        GameBinding gameBinding12 = this.binding;
        if(gameBinding12!=null) {gameBinding12.betText.setText(String.valueOf(bet));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2792229354098L));throw null;}
        GameBinding gameBinding13 = this.binding;
        if(gameBinding13!=null) {gameBinding13.winText.setText(String.valueOf(0));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2817999157874L));throw null;}

        GameBinding gameBinding14 = this.binding;
        // All three reels report to this fragment, which is why onSpinFinished waits for three
        // calls before scoring.
        if(gameBinding14!=null) {gameBinding14.firstSlot.setListener(this);}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2843768961650L));throw null;}

        GameBinding gameBinding15 = this.binding;
        if(gameBinding15!=null) {gameBinding15.secondSlot.setListener(this);}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2869538765426L));throw null;}

        GameBinding gameBinding16 = this.binding;
        if(gameBinding16!=null) {gameBinding16.thirdSlot.setListener(this);}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2895308569202L));throw null;}


        GameBinding gameBinding17 = this.binding;
        if(gameBinding17!=null) {gameBinding17.fourthActionButton.setOnClickListener(new FourthActionClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2921078372978L));throw null;}

        GameBinding gameBinding18 = this.binding;
        if(gameBinding18!=null) {gameBinding18.thirdActionButton.setOnClickListener(new ThirdActionClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2946848176754L));throw null;}

        GameBinding gameBinding19 = this.binding;
        if(gameBinding19!=null) {gameBinding19.spinButton.setOnClickListener(new SpinClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2972617980530L));throw null;}

        GameBinding gameBinding20 = this.binding;
        if(gameBinding20!=null) {gameBinding20.firstActionButton.setOnClickListener(new FirstActionClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2998387784306L));throw null;}
        GameBinding gameBinding21 = this.binding;
        if(gameBinding21!=null) {gameBinding21.secondActionButton.setOnClickListener(new SecondActionClickListener(this));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-3024157588082L));throw null;}

        // Writing the loaded score back stores 5000 on a first run, so later reads find a value.
        // apply() updates the in-memory preferences at once, so the read just below sees the value
        // before the disk write finishes.
        PreferenceManager.getDefaultSharedPreferences(getHostContext()).edit().putInt(EncodedStrings.decode(-500611698L), score).apply();

        GameBinding gameBinding22 = this.binding;
        if(gameBinding22!=null) {gameBinding22.balanceText.setText(String.valueOf(PreferenceManager.getDefaultSharedPreferences(getHostContext()).getInt(EncodedStrings.decode(-500611698L), 5000)));}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-1327645506162L));throw null;}

        // Billing starts only after the views and listeners are set, with a callback constructed
        // with this fragment.
        InAppBilling.instance.start(requireHostActivity(), new GameBillingCallback(this));

    }

    /**
     * Makes all five buttons clickable again. It runs during setup and after each scored spin, and
     * like every binding access here it throws if binding is null.
     */
    public final void enableButtons(){
        GameBinding gameBinding = this.binding;
        if(gameBinding!=null) {gameBinding.firstActionButton.setClickable(true);}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2379912493682L));throw null;}
        GameBinding gameBinding1 = this.binding;
        if(gameBinding1!=null) {gameBinding1.spinButton.setClickable(true);}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2405682297458L));throw null;}
        GameBinding gameBinding12 = this.binding;
        if(gameBinding12!=null) {gameBinding12.fourthActionButton.setClickable(true);}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2431452101234L));throw null;}
        GameBinding gameBinding13 = this.binding;
        if(gameBinding13!=null) {gameBinding13.thirdActionButton.setClickable(true);}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2457221905010L));throw null;}
        GameBinding gameBinding14 = this.binding;
        if(gameBinding14!=null) {gameBinding14.secondActionButton.setClickable(true);}else{Intrinsics.throwUninitializedPropertyAccessException(EncodedStrings.decode(-2482991708786L));throw null;}
    }


}
