package com.kwad.components.core.webview.template;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Test;

public class TemplateResolverTest {

    @Test
    public void keysResolveToTheAdsTemplateIdsOrToThemselves() {
        AdTemplate adTemplate = new AdTemplate();
        AdInfo adInfo = new AdInfo();
        adTemplate.adInfoList.add(adInfo);
        adInfo.adMatrixInfo.adDataV2.topBarTKInfo.templateId = "top-bar-7";
        AdMatrixInfo.MatrixTemplate listed = new AdMatrixInfo.MatrixTemplate();
        listed.templateId = "  -splash-end-card";
        adInfo.adMatrixInfo.styles.templateList.add(listed);

        // A key the ad maps to its own template id resolves to that id. A listed or unknown key
        // resolves to itself.
        assertEquals("top-bar-7", TemplateResolver.resolveTemplateId("  -video-top-bar", adTemplate));
        assertEquals("  -splash-end-card", TemplateResolver.resolveTemplateId("  -splash-end-card", adTemplate));
        assertEquals("  -unknown-card", TemplateResolver.resolveTemplateId("  -unknown-card", adTemplate));
    }
}
