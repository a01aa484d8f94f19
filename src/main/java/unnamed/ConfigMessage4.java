/*
 * Holds a protobuf-style message with a presence bitmask, several scalar fields, two string fields
 * and two repeated lists, each starting as a shared empty default. One shared default instance is
 * registered at class load. Builders, fresh instances and schema info are all produced through
 * dynamicMethod. Setters write a field and set its presence bit. addItem swaps a frozen list for a
 * mutable copy before appending to it.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage4 extends GeneratedMessage4 {
    /**
     * Shared empty instance, registered once and used by newBuilder and by dynamicMethod for the
     * schema info and builders.
     */
    private static final ConfigMessage4 DEFAULT_INSTANCE = new ConfigMessage4();

        /**
         * Presence bits: setMode sets bit 0, setName bit 1, setOptions bit 2 and setKind bit 6.
         */
        private int bitField;
        private int mode;

        private SettingsMessage9 options;          // per-configuration settings
        private DetailMessage details;
        private int level;
        private int kind;
        /**
         * Stays 2 until dynamicMethod case 1 overwrites it with 0 or 1.
         */
        private byte memoizedIsInitialized = 2;
        private String name = "";

        private IntProtoList configList =
                EmptyIntList.EMPTY;
        private String label = "";
        /**
         * Starts as the shared empty list, so addItem must copy it before the first append.
         */
        private ProtoList tableList =
                EmptyList3.EMPTY;

        static {
            GeneratedMessage4.registerDefaultInstance(ConfigMessage4.class, DEFAULT_INSTANCE);
        }

        public static ConfigBuilder newBuilder() {
            return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public final void setMode(int i) {
            this.bitField |= 1 << 0;
            this.mode = i;
        }

        /**
         * Null is rejected before the presence bit is set, so a failed call leaves the message
         * unchanged.
         */
        public final void setName(String s) {
            Objects.requireNonNull(s);

            this.bitField |= 1 << 1;
            this.name = s;
        }

        /**
         * Unlike setName, this accepts null and still sets the presence bit.
         */
        public final void setOptions(SettingsMessage9 settingsMessage9) {
            this.options = settingsMessage9;
            this.bitField |= 1 << 2;
        }

        public final void addItem(String s) {
            Objects.requireNonNull(s);

            ProtoList pl = this.tableList;

            // a frozen list is replaced by a mutable copy of twice the size
            if (!((ListChecker) pl).mutable) {
                int i = pl.size();
                int i2 = i + i;
                // For example, a frozen list of 3 items becomes a mutable copy with capacity 6; a
                // frozen empty list asks for capacity 0.
                pl = pl.copyWithCapacity(i2);
                // The field must point at the copy, or the append below would go to a list the
                // message no longer holds.
                this.tableList = pl;
            }

            pl.add(s);
        }

        public final void setKind(int i) {
            // The stored value is one less than the argument: setKind(3) stores 2.
            this.kind = i - 1;
            this.bitField |= 1 << 6;
        }

        @Override
        public final Object dynamicMethod(int action, GeneratedMessage4 data) {
            // The action code is first turned into an index, and that index picks the case below.
            int type = ProtoMethods.toIndex(action);
            switch (type) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    // A non-null argument records 1 and a null one records 0.
                    boolean hasData = (data == null) ? false : true;
                    byte byteVal = hasData ? (byte) 1 : (byte) 0;
                    this.memoizedIsInitialized = byteVal;
                    return null;
                case 2: {
                    Object[] objs = new Object[] {

                            "",
                            "",
                            "",
                            "",

                            "",
                            "",
                            "",
                            "",
                            "",
                            KindEnum.VERIFIER,

                            ""
                    };

                    // Pairs the default instance with the field-description array above.
                    return new MessageInfo2(
                            DEFAULT_INSTANCE,
                            "",
                            objs
                    );
                }
                case 3:
                    // Cases 3 and 4 give a new empty message and a builder based on the default
                    // instance.
                    return new ConfigMessage4();
                case 4:
                    return new ConfigBuilder(DEFAULT_INSTANCE);
                default:
                    return null;
            }
        }

        public final String getName() {
            return name;
        }

        /**
         * Counts the entries appended with addItem.
         */
        public final int getItemCount() {
            return tableList.size();
        }
    }
