/*
 * Pack event that adds a status code, a label and a total byte count to the id and name kept by
 * PackEvent.
 */
package oblanex.transfer;

import events.PackEvent;

public final class PackStateUpdate extends PackEvent {

    public final long totalBytes;
    public final int statusCode;
    public final String label;

    /**
     * Arguments come in the order status, label, bytes, unlike the field declarations.
     */
    public PackStateUpdate(int id, String name, int statusCode, String label, long totalBytes) {
        super(id, name);
        this.statusCode = statusCode;
        this.totalBytes = totalBytes;
        this.label = label;
    }
}
