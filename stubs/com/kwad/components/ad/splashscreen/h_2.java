// Stand-in for the Kuaishou SDK's splash listener: told the splash's count-down (Y) and its end
// (kp).
package com.kwad.components.ad.splashscreen;

public interface h_2 {
    void Y(int value);

    void kp();
}
