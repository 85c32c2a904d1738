/*
 * Bridges the IronSource mediation SDK to native code by keeping a map of ad entries built from
 * JSON settings. setup reads an app key, and create registers this object as both SDK listener and
 * initializes the rewarded-video and interstitial units on the UI thread. addAdvertisement adds
 * entries. cache and show look an entry up, record its id as the last requested of its kind, and
 * call the SDK on the UI thread. SDK callbacks use those recorded ids to update availability,
 * report full-screen state to native code, or pass a reward's currency and amount to native code.
 * cache, show, contentAvailable, resume and pause do nothing until create's posted task has
 * succeeded.
 */
package com.brararia.ad.IronSource;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.brararia.sige.CommonActivity;
import com.brararia.sige.ad.AdInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IronSourceHelper implements InterstitialListener, RewardedVideoListener {
    // ------------------------------------------------------------------------------------------
    //  Nested types
    // ------------------------------------------------------------------------------------------
    private static class Keys {
        /**
         * These keys are looked up verbatim in the ad settings JSON. A key spelled any other way
         * falls back to the opt* default.
         */
        static final String RevardedVideo = "revardedVideo"; // Sic.
        static final String Currency = "currency";
        static final String Ammount = "ammount";
        static final String AutoCache = "autocache";
    }

    /**
     * Rewarded-video entry carrying the currency name and amount that onRewardedVideoAdRewarded
     * hands to gotPoints.
     */
    private static class IronSourceRewardedVideo extends AdInfo {
        IronSourceRewardedVideo(String id) {
            super(id, "");
        }

        void setCurrencyName(String value) {
            m_currencyName = value;
        }

        void setAmount(int value) {
            m_amount = value;
        }

        int amount() {
            return m_amount;
        }

        String currencyName() {
            return m_currencyName;
        }

        /**
         * For example, a settings object without "ammount" gives amount 0, so this returns false
         * and addAdvertisement rejects the entry.
         */
        public boolean isValid() {
            return super.isValid() && !m_currencyName.equalsIgnoreCase("") && m_amount > 0;
        }

        public void show() {
            super.show();
            IronSource.showRewardedVideo();
        }

        /**
         * No load request is made here. The SDK is only polled when the entry is not already
         * marked available, and later changes arrive through onRewardedVideoAvailabilityChanged.
         */
        public void cache() {
            super.cache();
            if (!available())
            {
                boolean result = IronSource.isRewardedVideoAvailable();
                {
                    LOG.debug("set rewarded video {} available", result ? "" : "not");
                    setAvailable(result);
                }
            }
        }

        private String m_currencyName = "";
        private int m_amount = 0;
    }

    /**
     * Interstitial entry. cache asks the SDK to load, and the result comes back through
     * onInterstitialAdReady or onInterstitialAdLoadFailed.
     */
    private static class IronSourceInterstitial extends AdInfo {
        IronSourceInterstitial(String id) {
            super(id, "");
        }

        public void show() {
            super.show();
            IronSource.showInterstitial();
        }

        public void cache() {
            super.cache();
            IronSource.loadInterstitial();
        }
    }

    // ------------------------------------------------------------------------------------------
    //  Members
    // ------------------------------------------------------------------------------------------
    private static CommonActivity m_activity;
    /**
     * Set only inside create's UI-thread task, so it stays false if SDK initialization throws.
     */
    private boolean m_ready = false;
    /**
     * Keyed by ad id. Only entries that pass isValid are stored, and a repeated id replaces the
     * earlier entry.
     */
    private HashMap<String, AdInfo> m_ads = new HashMap<String, AdInfo>();

    /**
     * The callbacks here receive no ad id, so these hold the id last passed to cache or show for
     * each kind. This maps SDK events back to map entries.
     */
    private String m_lastRewardedVideo;
    private String m_lastInterstitial;

    /**
     * Called with true when a rewarded or interstitial ad opens, and with false when one closes or
     * a rewarded show fails.
     */
    private static native void setFullScreenAd(boolean start);

    /**
     * Native receiver for a completed reward, fed from the entry's configured currency and amount.
     */
    private static native void gotPoints(String currency, int ammount);

    // ------------------------------------------------------------------------------------------
    //  Methods
    // ------------------------------------------------------------------------------------------

    public IronSourceHelper(CommonActivity activity) {
        // m_activity is static, so a newly constructed helper changes the activity used by every
        // instance.
        m_activity = activity;
    }

    @Override
    public void onInterstitialAdReady() {
        // Work is posted to the UI thread so the map and last-id fields are touched on the same
        // thread as the cache and show tasks.
        m_activity.runOnUiThread(new Runnable() {
            public void run() {
                LOG.debug("[AD] IronSource: interstitial ad loaded");
                setAvailable(m_lastInterstitial, true);
                m_lastInterstitial = "";
            }
        });
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        m_activity.runOnUiThread(new Runnable() {
            public void run() {
                LOG.debug("[AD] IronSource: interstitial ad load failed");
                setAvailable(m_lastInterstitial, false);
                m_lastInterstitial = "";
            }
        });
    }

    @Override
    public void onInterstitialAdOpened() {
        LOG.debug("[AD] IronSource: interstitial ad opened");
        // Open and close notifications go to native code directly from the calling thread, without
        // posting.
        setFullScreenAd(true);
    }

    @Override
    public void onInterstitialAdClosed() {
        setFullScreenAd(false);

        m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LOG.debug("[AD] IronSource: interstitial ad closed");
                // Showing uses up the interstitial, so the entry is marked unavailable. With
                // autocache set, cache() is called, which posts another UI task to load a
                // replacement.
                AdInfo ad = m_ads.get(m_lastInterstitial);
                if (null == ad) {
                    return;
                }

                ad.setAvailable(false);
                m_lastInterstitial = "";

                if (!ad.autoCache())
                    return;

                cache(ad.id());
            }
        });
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LOG.debug("[AD] IronSource: interstitial ad show failed");
                setAvailable(m_lastInterstitial, false);
            }
        });
    }

    @Override
    public void onInterstitialAdClicked() {

    }

    @Override
    public void onRewardedVideoAdOpened() {
        LOG.debug("[AD] IronSource: rewarded ad opened");
        setFullScreenAd(true);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        LOG.debug("[AD] IronSource: rewarded ad closed");
        setFullScreenAd(false);
    }

    // Called after a rewarded video has changed its availability.
    //
    // @param available The new rewarded video availability. *true* if available and *false* if not.
    @Override
    public void onRewardedVideoAvailabilityChanged(final boolean available) {
        m_activity.runOnUiThread(new Runnable() {
            public void run() {
                LOG.debug("[AD] IronSource: rewarded video available: {}", available);
                // The new availability is applied to whichever rewarded entry was last cached or
                // shown.
                setAvailable(m_lastRewardedVideo, available);
            }
        });
    }

    // Invoked when the user completed the video and should be rewarded.
    //
    // @param placement The rewarded video placement that was completed.
    @Override
    public void onRewardedVideoAdRewarded(final Placement placement) {
        m_activity.runOnUiThread(new Runnable() {
            public void run() {
                LOG.debug("[AD] IronSource: rewarded video rewarded {}", placement);
                // m_lastRewardedVideo is only ever assigned ids of IronSourceRewardedVideo
                // entries, so the cast below matches the stored type.
                AdInfo ad = m_ads.get(m_lastRewardedVideo);
                if (null == ad) {
                    return;
                }

                m_lastRewardedVideo = "";
                IronSourceRewardedVideo ironSourceAd = (IronSourceRewardedVideo) ad;
                gotPoints(ironSourceAd.currencyName(), ironSourceAd.amount());
            }
        });
    }

    // Invoked when the Rewarded Video failed to show.
    //
    // @param error The reason for the error
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
        LOG.debug("[AD] IronSource: rewarded video show failed");
        setFullScreenAd(false);

        m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing the id makes a later reward callback find no entry and grant nothing.
                m_lastRewardedVideo = "";
            }
        });
    }

    // Invoked when the video ad was clicked.
    //
    // @param placement The rewarded video placement that was clicked.
    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    /**
     * For example, {"revardedVideo":true,"currency":"gold","ammount":5} builds a rewarded entry,
     * while an object without the flag builds an interstitial. Returns false on a JSON parse error
     * or when the built entry fails isValid.
     */
    public boolean addAdvertisement(String id, String settings) {
        AdInfo ad;
        try {
            JSONObject json = new JSONObject(settings);

            boolean isRevardedVideo = json.optBoolean(Keys.RevardedVideo, false);
            if (isRevardedVideo) {
                IronSourceRewardedVideo temp = new IronSourceRewardedVideo(id);
                temp.setCurrencyName(json.optString(Keys.Currency, ""));
                temp.setAmount(json.optInt(Keys.Ammount, 0));
                ad = temp;
            } else {
                ad = new IronSourceInterstitial(id);
            }

            ad.setAutoCache(json.optBoolean(Keys.AutoCache, false));
        } catch (JSONException e) {
            LOG.error("JSON parse error: {}", e.getMessage());
            return false;
        }

        if (ad.isValid()) {
            m_ads.put(id, ad);
            return true;
        }
        return false;
    }

    public boolean setup(String settings) {
        LOG.debug("setup: {}", settings);

        String appKey;

        try {
            JSONObject json = new JSONObject(settings);

            // optString yields an empty string when the key is missing, so isEmpty catches both a
            // missing and a blank key.
            appKey = json.optString("app_id");
            if (appKey.isEmpty()) {
                LOG.warn("Application ID ('app_id') is required.");
                return false;
            }
        } catch (JSONException e) {
            LOG.error("JSON parse error: {}", e.getMessage());
            return false;
        }

        return create(appKey);
    }

    // Initializes the SDK asynchronously on the UI thread.
    // @return always true; readiness is set once initialization succeeds
    public boolean create(final String appKey) {
        // The anonymous Runnable needs an explicit reference to register this helper as listener.
        final IronSourceHelper self = this;
        m_activity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    // Listeners are set before init, so events raised during initialization reach
                    // this object.
                    IronSource.setRewardedVideoListener(self);
                    IronSource.setInterstitialListener(self);
                    // Both ad units are initialized with the same app key.
                    IronSource.init(m_activity, appKey, IronSource.AD_UNIT.REWARDED_VIDEO);
                    IronSource.init(m_activity, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                    m_ready = true;
                } catch (RuntimeException re) {
                    LOG.error(re.getLocalizedMessage());
                }

            }
        });
        return true;
    }

    /**
     * The lookups and ready check run on the caller's thread. The SDK call itself is posted to the
     * UI thread.
     */
    public void cache(String adId) {
        if (!isReady()) {
            return;
        }

        final AdInfo ad = m_ads.get(adId);

        if (null == ad || !ad.isValid()) {
            return;
        }

        m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LOG.debug("cash ad {}", ad.id());

                // The id is recorded before ad.cache() so that callbacks triggered by the load
                // resolve to this entry.
                if (ad instanceof IronSourceRewardedVideo)
                    m_lastRewardedVideo = ad.id();
                else
                    m_lastInterstitial = ad.id();

                ad.cache();
            }
        });
    }

    /**
     * If the entry is not available and autocache is set, a cache task is posted first, and the
     * show task is posted after it in the UI queue. Without autocache the call returns silently.
     */
    public void show(String adId) {
        if (!isReady()) {
            return;
        }

        final AdInfo ad = m_ads.get(adId);

        if (null == ad || !ad.isValid()) {
            return;
        }

        if (!ad.available()) {
            if (!ad.autoCache()) {
                return;
            }

            cache(adId);
        }

        m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LOG.debug("show ad {}", ad.id());

                // As in cache, the id is recorded before showing so that open, close, reward and
                // failure callbacks find this entry.
                if (ad instanceof IronSourceRewardedVideo)
                    m_lastRewardedVideo = ad.id();
                else
                    m_lastInterstitial = ad.id();

                ad.show();
            }
        });
    }

    /**
     * Returns false before readiness, for unknown ids, and for entries not marked available.
     */
    public boolean contentAvailable(String adId) {
        if (!isReady()) {
            return false;
        }

        final AdInfo ad = m_ads.get(adId);

        return null != ad && ad.available();
    }

    /**
     * resume and pause forward activity lifecycle events to the SDK only after initialization has
     * succeeded.
     */
    public void resume() {
        if (isReady())
            IronSource.onResume(m_activity);
    }

    public void pause() {
        if (isReady())
            IronSource.onPause(m_activity);
    }

    private boolean isReady() {
        return m_ready;
    }

    /**
     * Ids not present in the map, including an id cleared to an empty string, are ignored.
     */
    private void setAvailable(String adId, boolean value) {
        AdInfo advertisement = m_ads.get(adId);
        if (null != advertisement)
            advertisement.setAvailable(value);
    }

    private static final Logger LOG = LoggerFactory.getLogger(IronSourceHelper.class);
}
