// Stand-in for the ad-attribution SDK class whose crash state the app checks (not rebuilt here).
package com.facebook.appevents;

public final class m_2 {
}
