package app.config

import androidx.annotation.Keep
import com.app.recoverdeletedmesasges.config.SignalCheckModel

/**
 * The remote configuration, parsed with Gson: one ad or screen setting per placement. A field the
 * JSON leaves out keeps its default (no ad, screen shown).
 */
@Keep
class AdConfig(
    @JvmField val languageScreen: SignalCheckModel = SignalCheckModel(),
    @JvmField val introScreen: SignalCheckModel = SignalCheckModel(),
    @JvmField val screenSettings: SignalCheckModel = SignalCheckModel(),
    @JvmField val interestScreen: SignalCheckModel = SignalCheckModel(),
    @JvmField val exitScreen: SignalCheckModel = SignalCheckModel(),
    @JvmField val nativePosition: SignalCheckModel = SignalCheckModel(),
    @JvmField val homeNative: SignalCheckModel = SignalCheckModel(),
    @JvmField val adSettings: SignalCheckModel = SignalCheckModel(),
    @JvmField val fallbackSettings: SignalCheckModel = SignalCheckModel(),
    @JvmField val nativeConfig: SignalCheckModel = SignalCheckModel(),
    @JvmField val settings: SignalCheckModel = SignalCheckModel(),
    @JvmField val nativeAdConfig: SignalCheckModel = SignalCheckModel(),
    @JvmField val whatsApp: SignalCheckModel = SignalCheckModel(),
    @JvmField val whatsAppBusiness: SignalCheckModel = SignalCheckModel(),
    @JvmField val locationConfig: SignalCheckModel = SignalCheckModel(),
    @JvmField val shareNativeAd: SignalCheckModel = SignalCheckModel(),
    @JvmField val statusNativeAd: SignalCheckModel = SignalCheckModel(),
    @JvmField val defaultNativeAd: SignalCheckModel = SignalCheckModel(),
    @JvmField val statusBannerAd: SignalCheckModel = SignalCheckModel(),
    @JvmField val bannerConfig: SignalCheckModel = SignalCheckModel()
)
