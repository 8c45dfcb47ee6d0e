package unnamed;

import com.lanvitor.android.core.autoinit.ParamsProvider;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/** The params providers Ellen asks in order; the ProviderStack pushes new ones to the front. */
public final class ProviderList extends CopyOnWriteArrayList<ParamsProvider> {

    public ProviderList(Collection<ParamsProvider> providers) {
        super(providers);
    }
}
