package com.kwad.sdk.core.response.a;

import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class b {

    /**
     * The matrix info of the template's ad.
     */
    public static AdMatrixInfo aJ(AdTemplate adTemplate) {
        return AdTemplateHelper.getAdInfo(adTemplate).adMatrixInfo;
    }
}
