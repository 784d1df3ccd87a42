// Stand-in for the Singular attribution SDK (com.singular.sdk): receives a resolved Singular link.
package com.singular.sdk;

public interface SingularLinkHandler {
    void onResolved(SingularLinkParams params);
}
