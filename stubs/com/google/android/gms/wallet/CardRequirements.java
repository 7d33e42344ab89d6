package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the card networks a Google Pay request accepts (play-services-wallet, not served
 * here; see PaymentsClient).
 */
public final class CardRequirements {
    final List<Integer> mAllowedCardNetworks = new ArrayList<>();

    private CardRequirements() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final CardRequirements mRequirements = new CardRequirements();

        public Builder addAllowedCardNetworks(Collection<Integer> cardNetworks) {
            mRequirements.mAllowedCardNetworks.addAll(cardNetworks);
            return this;
        }

        public CardRequirements build() {
            return mRequirements;
        }
    }
}
