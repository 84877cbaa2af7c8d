package mj.clorca.jgikyid.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.installreferrer.api.InstallReferrerClient;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import mj.clorca.jgikyid.R;

import unnamed.AcceptClickListener;
import unnamed.AppHelper;
import unnamed.BaseFragment;
import unnamed.ContentBinding;
import unnamed.CoroutineContinuation;
import unnamed.CoroutineSupport;
import unnamed.DeferredResult;
import unnamed.InstallReferrerListener;
import unnamed.MainChromeClient;
import unnamed.MainDispatcherHolder;
import unnamed.MainWebViewClient;
import unnamed.PolicyBinding;
import unnamed.PolicyWebViewClient;
import unnamed.PushSdk;
import unnamed.SafeResultContinuation;
import unnamed.Scope;
import unnamed.SetSubscriptionRunnable;
import unnamed.StringDecoder;
import unnamed.SuspendLambdaBase;

public final class MagicalJockerPrivacyPolicy extends BaseFragment {

    public PolicyBinding binding;

    public SharedPreferences prefs;

    public Map<String, String> extraHeaders = new HashMap<>();

    public static final int initialState = 0;

    public ValueCallback<Uri[]> filePathCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(-9299104807538L));
        View view = getLayoutInflater().inflate(R.layout.fragment_policy, null, false);
        int id = R.id.accept_button;
        AppCompatButton acceptButton = view.findViewById(id);

        if (acceptButton == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.content_panel;
        View contentPanel = view.findViewById(id);

        if (contentPanel == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        AppCompatButton firstButton = contentPanel.findViewById(R.id.panel_first_button);

        if (firstButton == null) {
            id = R.id.panel_first_button;
        } else {
            AppCompatButton secondButton = contentPanel.findViewById(R.id.panel_second_button);

            if (secondButton == null) {
                id = R.id.panel_second_button;
            } else {
                AppCompatTextView firstText = contentPanel.findViewById(R.id.panel_first_text);

                if (firstText == null) {
                    id = R.id.panel_first_text;
                } else {
                    AppCompatTextView secondText = contentPanel.findViewById(R.id.panel_second_text);

                    if (secondText == null) {
                        id = R.id.panel_second_text;
                    } else {
                        FrameLayout panelFrame = contentPanel.findViewById(R.id.panel_frame);

                        if (panelFrame == null) {
                            id = R.id.panel_frame;
                        } else {
                            FrameLayout contentFrame = contentPanel.findViewById(id);

                            if (contentFrame == null) {
                                id = R.id.content_panel;
                            } else {
                                ContentBinding contentBinding = new ContentBinding(contentPanel, firstButton, secondButton, firstText,
                                        secondText, panelFrame, contentFrame);
                                id = R.id.web_view;
                                WebView webView = view.findViewById(id);

                                if (webView == null) {
                                    String name = view.getResources().getResourceName(id);
                                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                                } else {
                                    id = R.id.progress_bar;
                                    ProgressBar progressBar = view.findViewById(id);

                                    if (progressBar == null) {
                                        String name = view.getResources().getResourceName(id);
                                        throw new NullPointerException("Missing required view with ID: ".concat(name));
                                    } else {
                                        FrameLayout root = (FrameLayout) view;
                                        PolicyBinding policyBinding = new PolicyBinding(root, acceptButton, contentBinding, webView, progressBar);
                                        Intrinsics.checkNotNullExpressionValue(policyBinding, StringDecoder.decode(-9337759513202L));
                                        this.binding = policyBinding;
                                        if (policyBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-9440838728306L));
                                            throw null;
                                        } else {
                                            Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(-9475198466674L));
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String name = contentPanel.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-9531033041522L));
        String screenMode = StringDecoder.decode(-9552507878002L);
        Bundle bundle = getArguments();
        if (bundle != null) {
            screenMode = bundle.getString(StringDecoder.decode(-9556802845298L), StringDecoder.decode(-9664177027698L));
            Intrinsics.checkNotNullExpressionValue(screenMode, StringDecoder.decode(-9668471994994L));
        }
        if (Intrinsics.areEqual(screenMode, StringDecoder.decode(-9840270686834L))) {
            PolicyBinding policyBinding = this.binding;
            if (policyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-9866040490610L));
                throw null;
            }
            WebView webView = policyBinding.webView;
            Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(-9900400228978L));
            configureWebView(webView);
            PolicyBinding policyBinding2 = this.binding;

            if (policyBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-11158825646706L));
                throw null;
            }

            policyBinding2.webView.setWebViewClient(new PolicyWebViewClient(this));
            showAcceptButton();

            PolicyBinding policyBinding3 = this.binding;

            if (policyBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-10067903953522L));
                throw null;
            }

            policyBinding3.webView.loadUrl(StringDecoder.decode(-10102263691890L));
        } else {
            Activity activity = getActivity();

            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }

            Activity activity2 = getActivity();

            if (activity2 != null) {
                Window window2 = activity2.getWindow();
                if (window2 != null) {
                    window2.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                }
            }

            Activity activity3 = getActivity();

            if (activity3 != null) {
                Window window3 = activity3.getWindow();
                if (window3 != null) {
                    View decorView = window3.getDecorView();
                    if (decorView != null) {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                }
            }

            Activity activity4 = getActivity();
            if (activity4 != null) {
                Context applicationContext = activity4.getApplicationContext();
                AppsFlyerLib.getInstance().init(StringDecoder.decode(-12580459821682L), null, applicationContext);
                AppsFlyerLib.getInstance().start(applicationContext);
            }
            this.extraHeaders.put(StringDecoder.decode(-10286947285618L), StringDecoder.decode(-10359961729650L));
            Activity activity5 = getActivity();

            if (activity5 != null) {
                Objects.requireNonNull(AppHelper.INSTANCE);
                Intrinsics.checkNotNullParameter(activity5, StringDecoder.decode(-13327784131186L));
                SharedPreferences prefs = activity5.getSharedPreferences(StringDecoder.decode(-13357848902258L), Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(prefs, StringDecoder.decode(-13435158313586L));
                this.prefs = prefs;
            }

            PolicyBinding policyBinding4 = this.binding;

            if (policyBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-12546100083314L));
                throw null;
            }

            CookieManager.getInstance().setAcceptThirdPartyCookies(policyBinding4.webView, true);
            CookieManager.getInstance().setAcceptCookie(true);
            PolicyBinding policyBinding5 = this.binding;

            if (policyBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-11193185385074L));
                throw null;
            }

            policyBinding5.webView.setWebViewClient(new MainWebViewClient(this));
            PolicyBinding policyBinding6 = this.binding;

            if (policyBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-11227545123442L));
                throw null;
            }

            policyBinding6.webView.setWebChromeClient(new MainChromeClient(this));
            PolicyBinding policyBinding7 = this.binding;

            if (policyBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-10398616435314L));
                throw null;
            }

            WebView webView = policyBinding7.webView;
            Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(-10432976173682L));
            configureWebView(webView);
            SharedPreferences prefs3 = this.prefs;
            if (prefs3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-10600479898226L));
                throw null;
            }
            if (Intrinsics.areEqual(prefs3.getString(StringDecoder.decode(-10725033949810L), StringDecoder.decode(-10832408132210L)), StringDecoder.decode(-10836703099506L))) {
                navigateToMain();
            } else {
                if (Intrinsics.areEqual(readStoredUrl(), StringDecoder.decode(-12309876882034L))) {
                    Objects.requireNonNull(AppHelper.INSTANCE);

                    Scope scope = AppHelper.scope;

                    @DebugMetadata(c = "mj.clorca.jgikyid.ui.fragments.MagicalJockerPrivacyPolicy$onViewCreated$jobGettingAdvertisingId$1", f = "MagicalJockerPrivacyPolicy.kt", l = 105, m = "invokeSuspend")
                    final class AdvertisingIdLoader extends SuspendLambdaBase implements Function2 {
                        public int step;

                        @Override
                        public Object invoke(Object scope, Object completion) {
                            CoroutineContinuation continuation = (CoroutineContinuation) completion;
                            return new AdvertisingIdLoader(continuation).invokeSuspend(Unit.INSTANCE);
                        }

                        public AdvertisingIdLoader(CoroutineContinuation<? super AdvertisingIdLoader> continuation) {
                            super(2, (CoroutineContinuation) continuation);
                        }

                        @Override
                        public final CoroutineContinuation<Unit> create(Object scope, CoroutineContinuation<?> continuation) {
                            return (CoroutineContinuation<Unit>) (CoroutineContinuation) new AdvertisingIdLoader((CoroutineContinuation) continuation);
                        }

                        @Override
                        public final Object invokeSuspend(Object result) {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int current = step;
                            if (current != 0) {
                                if (current != 1) {
                                    throw new IllegalStateException(StringDecoder.decode(-7456563837554L));
                                }
                                CoroutineSupport.throwOnFailure(result);
                            } else {
                                CoroutineSupport.throwOnFailure(result);
                                MagicalJockerPrivacyPolicy policy = MagicalJockerPrivacyPolicy.this;
                                step = 1;
                                result = MagicalJockerPrivacyPolicy.saveAdvertisingId(policy, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            return result;
                        }
                    }
                    DeferredResult advertisingIdJob = CoroutineSupport.async(
                            scope, null, null, new AdvertisingIdLoader(null), 3, null
                    );

                    @DebugMetadata(c = "mj.clorca.jgikyid.ui.fragments.MagicalJockerPrivacyPolicy$onViewCreated$jobGettingInstallReferrer$1", f = "MagicalJockerPrivacyPolicy.kt", l = 108, m = "invokeSuspend")
                    final class InstallReferrerLoader extends SuspendLambdaBase implements Function2 {
                        public int step;

                        @Override
                        public Object invoke(Object scope, Object completion) {
                            CoroutineContinuation continuation = (CoroutineContinuation) completion;
                            return new InstallReferrerLoader(continuation).invokeSuspend(Unit.INSTANCE);
                        }

                        public InstallReferrerLoader(CoroutineContinuation<? super InstallReferrerLoader> continuation) {
                            super(2, (CoroutineContinuation) continuation);
                        }

                        @Override
                        public final CoroutineContinuation<Unit> create(Object scope, CoroutineContinuation<?> continuation) {
                            return (CoroutineContinuation<Unit>) (CoroutineContinuation) new InstallReferrerLoader((CoroutineContinuation) continuation);
                        }

                        @Override
                        public final Object invokeSuspend(Object result) {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int current = step;
                            if (current != 0) {
                                if (current != 1) {
                                    throw new IllegalStateException(StringDecoder.decode(-7662722267762L));
                                }
                                CoroutineSupport.throwOnFailure(result);
                            } else {
                                CoroutineSupport.throwOnFailure(result);
                                MagicalJockerPrivacyPolicy policy = MagicalJockerPrivacyPolicy.this;
                                step = 1;
                                result = MagicalJockerPrivacyPolicy.fetchInstallReferrer(policy, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            return result;
                        }
                    }
                    DeferredResult installReferrerJob = CoroutineSupport.async(
                            scope, null, null, new InstallReferrerLoader(null), 3, null
                    );

                    CoroutineSupport.launch(scope, MainDispatcherHolder.dispatcher, null, new UrlLoader(advertisingIdJob, installReferrerJob, this, null), 2, null);
                } else {
                    PolicyBinding policyBinding10 = this.binding;

                    if (policyBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-10866767870578L));
                        throw null;
                    }

                    policyBinding10.webView.loadUrl(readStoredUrl(), this.extraHeaders);
                }
            }
        }
    }

    public static final Object saveAdvertisingId(MagicalJockerPrivacyPolicy magicalJockerPrivacyPolicy, CoroutineContinuation continuation) {
        Objects.requireNonNull(magicalJockerPrivacyPolicy);
        SafeResultContinuation safeContinuation = new SafeResultContinuation<>(CoroutineSupport.intercepted(continuation));
        String storedId = String.valueOf(magicalJockerPrivacyPolicy.readStoredAdvertisingId());
        if (Intrinsics.areEqual(storedId, StringDecoder.decode(-12906877336178L))) {
            SharedPreferences storedPrefs = magicalJockerPrivacyPolicy.prefs;
            String advertisingId = null;
            if (storedPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-12318466816626L));
                throw null;
            }
            SharedPreferences.Editor editor = storedPrefs.edit();
            String key = StringDecoder.decode(-12803798121074L);
            Activity activity = magicalJockerPrivacyPolicy.getActivity();
            if (activity != null) {
                try {
                    advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext()).getId();
                } catch (Exception e) {
                    // the advertising id stays null when it cannot be read
                }
            }
            editor.putString(key, advertisingId).apply();
            storedId = String.valueOf(magicalJockerPrivacyPolicy.readStoredAdvertisingId());
        }
        safeContinuation.resumeWith(storedId);
        Object result = safeContinuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return result;
    }

    public final void navigateToMain() {
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.navigate(R.id.action_policy_to_menu, null);
    }

    public static final Object fetchInstallReferrer(MagicalJockerPrivacyPolicy fragment, CoroutineContinuation continuation) {
        Objects.requireNonNull(fragment);
        SafeResultContinuation safeContinuation = new SafeResultContinuation<>(CoroutineSupport.intercepted(continuation));
        Ref.ObjectRef referrer = new Ref.ObjectRef<>();
        SharedPreferences storedPrefs = fragment.prefs;
        if (storedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-10901127608946L));
            throw null;
        }
        if (Intrinsics.areEqual(referrer.element = String.valueOf(storedPrefs.getString(StringDecoder.decode(-11025681660530L), StringDecoder.decode(-11150235712114L))),
                StringDecoder.decode(-11150235712114L))) {
            // the listener resumes the continuation once the referrer is known
            InstallReferrerClient client = InstallReferrerClient.newBuilder(fragment.getContext()).build();
            client.startConnection(new InstallReferrerListener(referrer, client, fragment, safeContinuation));
        } else {
            safeContinuation.resumeWith(referrer.element);
        }
        Object result = safeContinuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return result;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebView(WebView view) {
        view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        view.getSettings().setUseWideViewPort(true);
        WebSettings settings = view.getSettings();
        String userAgent = view.getSettings().getUserAgentString();
        Intrinsics.checkNotNullExpressionValue(userAgent, StringDecoder.decode(-11970574465650L));
        String delimiter = StringDecoder.decode(-12077948648050L);
        String replacement = StringDecoder.decode(-12086538582642L);
        Intrinsics.checkNotNullParameter(userAgent, "$this$replaceAfter");
        Intrinsics.checkNotNullParameter(delimiter, "delimiter");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        Intrinsics.checkNotNullParameter(userAgent, "missingDelimiterValue");
        // everything after the delimiter in the user agent is replaced
        int index = StringsKt.indexOf(userAgent, delimiter, 0, false);
        if (index != -1) {
            int start = delimiter.length() + index;
            int end = userAgent.length();
            Intrinsics.checkNotNullParameter(userAgent, "$this$replaceRange");
            Intrinsics.checkNotNullParameter(replacement, "replacement");
            if (end < start) {
                throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
            }
            StringBuilder builder = new StringBuilder();
            builder.append(userAgent, 0, start);
            Intrinsics.checkNotNullExpressionValue(builder, "this.append(value, startIndex, endIndex)");
            builder.append(replacement);
            builder.append(userAgent, end, userAgent.length());
            Intrinsics.checkNotNullExpressionValue(builder, "this.append(value, startIndex, endIndex)");
            userAgent = builder.toString();
        }
        settings.setUserAgentString(userAgent);
    }

    public final String readStoredAdvertisingId() {
        SharedPreferences storedPrefs = this.prefs;
        if (storedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-12679244069490L));
            throw null;
        }
        return storedPrefs.getString(StringDecoder.decode(-12803798121074L), StringDecoder.decode(-12906877336178L));
    }

    public static final void storeMenuRoute(MagicalJockerPrivacyPolicy policy) {
        SharedPreferences storedPrefs = policy.prefs;
        if (storedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-11261904861810L));
            throw null;
        }
        storedPrefs.edit().putString(StringDecoder.decode(-10725033949810L), StringDecoder.decode(-10836703099506L)).apply();
    }

    public final void showAcceptButton() {
        PolicyBinding policyBinding = this.binding;
        if (policyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-11579732441714L));
            throw null;
        }
        policyBinding.acceptButton.setVisibility(View.VISIBLE);
        PolicyBinding policyBinding2 = this.binding;
        if (policyBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-11614092180082L));
            throw null;
        }
        policyBinding2.acceptButton.setOnClickListener(new AcceptClickListener(this));
    }

    public final String readStoredUrl() {
        SharedPreferences storedPrefs = this.prefs;
        if (storedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-12090833549938L));
            throw null;
        }
        return String.valueOf(storedPrefs.getString(StringDecoder.decode(-12215387601522L), StringDecoder.decode(-12309876882034L)));
    }

    public static final void subscribeToNotifications(MagicalJockerPrivacyPolicy policy) {
        Objects.requireNonNull(policy);
        if (!PushSdk.isBlockedByConsent("setSubscription()")) {
            SetSubscriptionRunnable runnable = new SetSubscriptionRunnable(false);
            if (PushSdk.appContext != null && !PushSdk.shouldQueueTasks()) {
                runnable.run();
            } else {
                PushSdk.log(3, "OneSignal.init has not been called. Moving subscription action to a waiting task queue.",
                        null);
                PushSdk.addTaskToQueue(new PushSdk.PendingTask(runnable));
            }
        }
    }
}
