/*
 * Gives a timing report whose included and excluded key sets can be switched off. When mode is 1,
 * both queries return the shared empty set. Any other mode defers to the parent's answer.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ConditionalSetProvider extends TimingReport {
    public final byte mode;
    public ConditionalSetProvider(SignalGenerator signalgeneratorfield, TimingContext context,
                                  byte b) {
        this.mode = b;
        // The parent always receives type code 10. The caller's byte is kept only in mode.
        super(signalgeneratorfield, context, (byte) 10);
    }

    @Override
    public Set getIncludedKeys(KeySelector selector) {
        switch (mode) {
            case 1:
                return Collections.EMPTY_SET;
        }
        return super.getIncludedKeys(selector);
    }

    @Override
    public Set getExcludedKeys(KeySelector instance) {
        switch (mode) {
            case 1:
                return Collections.EMPTY_SET;
        }
        return super.getExcludedKeys(instance);
    }
}
