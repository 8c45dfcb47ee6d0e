package unnamed;

import java.io.File;

/**
 * Desc: 图片保存抽象接口
 */
public interface PhotoSaver {

    /**
     * 保存图片
     *
     * @param srcData              图片原数据
     * @param destPhotoFile        图片保存的地址路径
     * @param targetWidth          目标宽度
     * @param targetHeight         目标高度
     * @param recX                 SelectorView x轴位置
     * @param recY                 SelectorView y轴位置
     * @param scaleRatioWithTarget 图片按目标与目标容器的比例缩放的结果
     * @param rotateDegree         图片旋转的角度
     */
    void saveThenRecPhoto(byte[] srcData, File destPhotoFile, int targetWidth, int targetHeight, int recX, int recY, int scaleRatioWithTarget, final int rotateDegree);

    /**
     * Runs a task, such as a save. The thread it runs on is left to the implementation.
     */
    void executeTask(Runnable task);
}
