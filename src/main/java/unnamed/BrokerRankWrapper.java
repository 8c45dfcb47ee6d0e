/*
 * Immutable pairing of a broker's business-rank model with its place number, so a list can show
 * the rank next to the data.
 */
package unnamed;

import com.lanvitor.fengche.model.marketing.allperson.BrokerBusinessRankModel;

public class BrokerRankWrapper   {
    final BrokerBusinessRankModel model;
    final int rank;//名次

    public BrokerRankWrapper(BrokerBusinessRankModel model, int rank) {
        this.model = model;
        this.rank = rank;
    }

    public BrokerBusinessRankModel getModel() {
        return model;
    }

    public int getRank() {
        return rank;
    }
}
