package MelnoVio;

import javax.microedition.rms.RecordStore;

/**
 * Keeps one string per name, each in a RecordStore of that name.
 */
public class rms_counter {

    public static void Set(String name, String value) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            byte[] data = value.getBytes();
            // The value is the store's only record, so it is replaced in place.
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (Exception e) {
        }
    }

    /**
     * Returns the stored value, or "" when nothing is stored.
     */
    public static String Get(String name) {
        String value = "";
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            if (store.getNumRecords() > 0) {
                value = new String(store.getRecord(1));
            }
            store.closeRecordStore();
        } catch (Exception e) {
        }
        return value;
    }
}
