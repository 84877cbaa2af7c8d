package mj.clorca.jgikyid.ui.fragments;

import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AppHelper;
import unnamed.CoroutineContinuation;
import unnamed.CoroutineSupport;
import unnamed.DeferredResult;
import unnamed.PolicyBackgroundTask;
import unnamed.PolicyBinding;
import unnamed.StringDecoder;
import unnamed.SuspendLambdaBase;

@DebugMetadata(c = "mj.clorca.jgikyid.ui.fragments.MagicalJockerPrivacyPolicy$onViewCreated$4", f = "MagicalJockerPrivacyPolicy.kt", l = {112, 122, 130, 130}, m = "invokeSuspend")
public final class UrlLoader extends SuspendLambdaBase implements Function2 {

    public int step;
    public Object pending;
    public Object savedBuilder;
    public final MagicalJockerPrivacyPolicy fragment;
    public final DeferredResult<String> advertisingIdDeferred;
    public final DeferredResult<String> installReferrerDeferred;

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.step;

        StringBuilder stringBuilder;
        Object referrer;

        // each labelled block ends at one suspension point; a resumed call jumps past the finished ones
        afterReferrer: {
            String appsFlyerId;
            Object advertisingId;
            afterAdvertisingId: {
                List useableList;
                Object storedId;
                afterStoredId: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        throw new IllegalStateException(StringDecoder.decode(-7250405407346L));
                                    }
                                    stringBuilder = (StringBuilder) this.pending;
                                    CoroutineSupport.throwOnFailure(o);
                                    referrer = o;
                                    break afterReferrer;
                                }
                                stringBuilder = (StringBuilder) this.savedBuilder;
                                appsFlyerId = (String) this.pending;
                                CoroutineSupport.throwOnFailure(o);
                                advertisingId = o;
                                break afterAdvertisingId;
                            }
                            useableList = (List) this.pending;
                            CoroutineSupport.throwOnFailure(o);
                            storedId = o;
                            break afterStoredId;
                        }
                        CoroutineSupport.throwOnFailure(o);
                    } else {
                        CoroutineSupport.throwOnFailure(o);
                        DeferredResult[] jobs = {advertisingIdDeferred, installReferrerDeferred};
                        this.step = 1;
                        if (CoroutineSupport.awaitAll(jobs, this) == suspended) {
                            return suspended;
                        }
                    }

                    Objects.requireNonNull(fragment);
                    Objects.requireNonNull(AppHelper.INSTANCE);
                    CoroutineSupport.launch(AppHelper.scope, null, null, new PolicyBackgroundTask(fragment, null), 3, null);

                    useableList = CollectionsKt.listOf(
                            new String[]{StringDecoder.decode(-6314102536818L), StringDecoder.decode(-6473016326770L), StringDecoder.decode(-6631930116722L)}
                    );

                    this.pending = useableList;
                    this.step = 2;

                    storedId = MagicalJockerPrivacyPolicy.saveAdvertisingId(fragment, this);

                    if (storedId == suspended) {
                        return suspended;
                    }
                }

                if (useableList.contains(storedId)) {
                    MagicalJockerPrivacyPolicy.subscribeToNotifications(fragment);
                    MagicalJockerPrivacyPolicy.storeMenuRoute(fragment);
                    fragment.navigateToMain();
                    return Unit.INSTANCE;
                }

                appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(fragment.requireContext());
                stringBuilder = new StringBuilder();
                stringBuilder.append(StringDecoder.decode(-6790843906674L));

                this.pending = appsFlyerId;
                this.savedBuilder = stringBuilder;
                this.step = 3;

                advertisingId = MagicalJockerPrivacyPolicy.saveAdvertisingId(fragment, this);

                if (advertisingId == suspended) {
                    return suspended;
                }
            }

            stringBuilder.append((String) advertisingId);
            stringBuilder.append(StringDecoder.decode(-6919692925554L));
            stringBuilder.append(appsFlyerId);
            stringBuilder.append(StringDecoder.decode(-6966937565810L));

            this.pending = stringBuilder;
            this.savedBuilder = null;
            this.step = 4;

            referrer = MagicalJockerPrivacyPolicy.fetchInstallReferrer(fragment, this);

            if (referrer == suspended) {
                return suspended;
            }
        }

        String url = stringBuilder.append((String) referrer).toString();
        PolicyBinding binding = fragment.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-6997002336882L));
            throw null;
        }

        binding.webView.loadUrl(url, fragment.extraHeaders);
        SharedPreferences prefs = fragment.prefs;

        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-7031362075250L));
            throw null;
        }

        prefs.edit().putString(StringDecoder.decode(-12215387601522L), url).apply();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineContinuation continuation = (CoroutineContinuation) completion;
        return new UrlLoader(advertisingIdDeferred, installReferrerDeferred, fragment, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public UrlLoader(DeferredResult<String> advertisingIdJob, DeferredResult<String> installReferrerJob, MagicalJockerPrivacyPolicy privacyPolicy, CoroutineContinuation<? super UrlLoader> continuation) {
        super(2, (CoroutineContinuation) continuation);
        advertisingIdDeferred = advertisingIdJob;
        installReferrerDeferred = installReferrerJob;
        fragment = privacyPolicy;
    }

    @Override
    public final CoroutineContinuation<Unit> create(Object scope, CoroutineContinuation<?> continuation) {
        return (CoroutineContinuation<Unit>) (CoroutineContinuation) new UrlLoader(advertisingIdDeferred, installReferrerDeferred, fragment, (CoroutineContinuation) continuation);
    }
}
