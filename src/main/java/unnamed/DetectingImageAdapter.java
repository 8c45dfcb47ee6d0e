/*
 * Shows image URL strings as SimpleDraweeView rows, each loaded through
 * StringUtils.resizeImgShareURL. The image view is registered with holder.addOnClickListener
 * instead of getting its own listener.
 */
package unnamed;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;

import java.util.List;

public class DetectingImageAdapter extends FCAdapter {

    public DetectingImageAdapter(List data) {
        super(R.layout.detecting_item_image, data);
    }

    @Override
    protected void bindData(FCViewHolder holder, Object item) {
        bindImage(holder,(String)item);
    }

    protected void bindImage(FCViewHolder holder, String image) {
        ((SimpleDraweeView)holder.getView(R.id.lib_detecting_injury_image)).setImageURI(StringUtils.resizeImgShareURL(image));
        holder.addOnClickListener(R.id.lib_detecting_injury_image);
    }
}
