/*
 * Handle that unregisters one listener entry, keyed by zzanh, from the connector's map a.
 */
package com.google.firebase.analytics.connector;

final class zza implements AnalyticsConnector.AnalyticsConnectorHandle {
    private AnalyticsConnectorImpl zzboh;
    private String zzanh;

    zza(AnalyticsConnectorImpl zzboh, String zzanh) {
        this.zzboh = zzboh;
        this.zzanh = zzanh;
    }

    @Override
    public final void unregister() {
        // Only when zzfc returns true for the key is the listener sent onMessageTriggered(0,
        // null), before its entry is removed.
        if (this.zzboh.zzfc(this.zzanh)) {
            AnalyticsConnector.AnalyticsConnectorListener listener = this.zzboh.a.get(this.zzanh).getListener();
            if (listener != null) {
                listener.onMessageTriggered(0, null);
            }
            this.zzboh.a.remove(this.zzanh);
        }
    }
}
