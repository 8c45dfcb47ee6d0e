// Stand-in for retrofit2.ext.bean.StdResponse2 of the vendor's retrofit extension library (not served):
// the standard envelope whose data D is also offered as a view model V.
package retrofit2.ext.bean;

public class StdResponse2<D, V> extends StdResponse<D> {
    private transient V viewModel;

    public V getViewModel() {
        return viewModel;
    }

    public void setViewModel(V viewModel) {
        this.viewModel = viewModel;
    }
}
