// Stand-in for the Singular attribution SDK (com.singular.sdk): the deep link a Singular link carries.
package com.singular.sdk;

public class SingularLinkParams {
    private final String deeplink;

    public SingularLinkParams(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
