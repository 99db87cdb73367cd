/*
 * Chooses the template id to load for an ad's style. Each known style id reads the template id of
 * its own section of the ad's AdDataV2. When that gives no id, the ad's style template list is
 * searched for an entry whose id equals styleId. When nothing is found, styleId itself is
 * returned, so the result is empty only when styleId is empty.
 */
package com.kwad.components.core.webview.template;

import android.text.TextUtils;

import com.kwad.sdk.core.response.a.b;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class TemplateResolver {

    public static String resolveTemplateId(String styleId, AdTemplate adTemplate) {
        // adDataV2 is read once, and each case dereferences one of its sections, so a null section
        // for the chosen style throws NullPointerException.
        AdMatrixInfo.AdDataV2 adDataV2 = b.aJ(adTemplate).adDataV2;
        String templateId = "";
        // A switch on a String throws NullPointerException when styleId is null. Ids with no
        // matching case leave templateId empty, which sends them to the search below.
        switch (styleId) {
            case "  -video-task-card":
                templateId = adDataV2.rewardVideoTaskInfo.templateId;
                break;
            case "  -video-interact-card":
                templateId = adDataV2.rewardVideoInteractInfo.templateId;
                break;
            case "  -video-topfloor":
                templateId = adDataV2.topFloorTKInfo.templateId;
                break;
            case "  -video-playend-dialog-card":
                templateId = adDataV2.playendTKInfo.templateId;
                break;
            case "  -video-secondclick-card":
                templateId = adDataV2.activityTKInfo.templateId;
                break;
            case "  -video-top-bar":
                templateId = adDataV2.topBarTKInfo.templateId;
                break;
            case "  -fullscreen-video-card":
                templateId = adDataV2.fullScreenInfo.templateId;
                break;
            case "  -splash-play-card":
                templateId = adDataV2.splashPlayCardTKInfo.templateId;
                break;
            case "  -video-confirm-card":
                templateId = adDataV2.confirmTKInfo.templateId;
                break;
            case "  -interstitial-card":
                templateId = adDataV2.interstitialCardInfo.templateId;
                break;
            case "  -video-bottom-card-v2":
                templateId = adDataV2.actionBarTKInfo.templateId;
                break;
            case "  -splash-end-card":
                templateId = adDataV2.splashEndCardTKInfo.templateId;
                break;
            case "  -video-middle-card":
                templateId = adDataV2.middleTKCardInfo.templateId;
                break;
            case "  -video-web-close-card":
                templateId = adDataV2.mRewardWebTaskCloseInfo.templateId;
                break;
        }
        // This search runs only when no section gave a non-empty id. It stops at the first
        // template whose id equals styleId and keeps styleId as the result.
        if (TextUtils.isEmpty(templateId)) {
            for (AdMatrixInfo.MatrixTemplate style : b.aJ(adTemplate).styles.templateList) {
                if (style.templateId.equals(styleId)) {
                    templateId = styleId;
                    break;
                }
            }
        }
        // An empty templateId falls back to styleId, so an unknown style "x" with no matching
        // template returns "x".
        return !TextUtils.isEmpty(templateId) ? templateId : styleId;
    }

}
