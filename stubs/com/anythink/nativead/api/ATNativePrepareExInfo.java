// Stand-in for the TopOn ad SDK (com.anythink.*): the prepare info the app hands to a native ad.
package com.anythink.nativead.api;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {
}
