package com.lannetro.tools.entities;

import org.jetbrains.annotations.Contract;

public class Report<T extends Enum<?>> extends TypedEntity<T> {

    public final static int N_GENERAL_FIELDS = 5;

    public final long timestamp;
    public final String message;
    public final Object[] generalFields;

    public Report(T type, long timestamp, String message, Object... genericData) {
        super(type);

        this.timestamp = timestamp;
        // Caps the message at 0xFFFF (65535) chars. A null message stays null.
        if (message != null && message.length() > 0xFFFF) {
            this.message = message.substring(0, 0xFFFF);
        } else {
            this.message = message;
        }

        // Always holds exactly 5 slots. Extra values are dropped and unfilled slots stay null.
        generalFields = new Object[N_GENERAL_FIELDS];
        int i = 0;
        for (Object obj : genericData) {
            if (i >= N_GENERAL_FIELDS) {
                break;
            }
            generalFields[i] = obj;
            i++;
        }
    }

    /**
     * Convenience constructor for instantiating a Report with
     * the timestamp set to the current time in seconds.
     *
     * @param type        The type of this report.
     * @param message     A message intended for a human reader.
     * @param genericData An array of optional fields.
     */
    public Report(T type, String message, Object... genericData) {
        // Converts milliseconds to seconds and truncates, so 12,345,678 ms becomes 12,345.
        this(type, System.currentTimeMillis() / 1000, message, genericData);
    }

    /**
     * @param rep A Report to check equality with.
     * @return Do the two Reports have the same timestamp and
     * type?<br/>
     * Both type <i>and</i> timestamp have to
     * match exactly for two Reports to be considered equal.
     */
    @Contract(pure = true, value = "null -> false")
    public final boolean isEqual(Report<T> rep) {
        // Message and generalFields are ignored, so two reports with the same type and second are
        // equal.
        if (rep != null) {
            return this.type == rep.type && this.timestamp == rep.timestamp;
        } else {
            return false;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object obj) {
        if (obj instanceof Report<?>) {
            return isEqual((Report<T>) obj);
        }
        return false;
    }

    /**
     * Uses the low 32 bits of the timestamp. This agrees with equals because equal reports share a
     * timestamp.
     */
    @Override
    public final int hashCode() {
        // cast will remove the upper 32 bits as expected.
        return (int) timestamp;
    }
}
