package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad's web templates: the template id of each card kind, and the styles listed for it.
 */
public final class AdMatrixInfo {
    public AdDataV2 adDataV2 = new AdDataV2();
    public Styles styles = new Styles();

    /**
     * Every kind starts with an empty TemplateInfo, so reads on a fresh instance never meet null.
     */
    public static final class AdDataV2 {
        public TemplateInfo rewardVideoTaskInfo = new TemplateInfo();
        public TemplateInfo rewardVideoInteractInfo = new TemplateInfo();
        public TemplateInfo topFloorTKInfo = new TemplateInfo();
        public TemplateInfo playendTKInfo = new TemplateInfo();
        public TemplateInfo activityTKInfo = new TemplateInfo();
        public TemplateInfo topBarTKInfo = new TemplateInfo();
        public TemplateInfo fullScreenInfo = new TemplateInfo();
        public TemplateInfo splashPlayCardTKInfo = new TemplateInfo();
        public TemplateInfo confirmTKInfo = new TemplateInfo();
        public TemplateInfo interstitialCardInfo = new TemplateInfo();
        public TemplateInfo actionBarTKInfo = new TemplateInfo();
        public TemplateInfo splashEndCardTKInfo = new TemplateInfo();
        public TemplateInfo middleTKCardInfo = new TemplateInfo();
        public TemplateInfo mRewardWebTaskCloseInfo = new TemplateInfo();
    }

    public static final class TemplateInfo {
        /**
         * Empty means the ad has no template of this kind; the helpers test it with isEmpty.
         */
        public String templateId = "";
    }

    public static final class Styles {
        /**
         * Starts empty and can be added to.
         */
        public List<MatrixTemplate> templateList = new ArrayList<>();
    }

    public static final class MatrixTemplate {
        public String templateId = "";
    }
}
