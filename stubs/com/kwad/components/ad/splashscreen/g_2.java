// Stand-in for the Kuaishou SDK's splash listener told to hide the play card (ko).
package com.kwad.components.ad.splashscreen;

public interface g_2 {
    void ko();
}
