/*
 * Callback handed the chosen LocationCoreModel.
 */
package com.melvolio.app.ui.horoscope.adapter;

import com.melvolio.app.model.coreApi.LocationCoreModel;

public interface DidSelectLocationListener {
    void locationSelected(LocationCoreModel location);
}
