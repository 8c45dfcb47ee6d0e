/*
 * Downloads a batch of image URLs one at a time and reports their local file URIs once every task
 * has finished. startDownload resets the shared state, turns each URL into a task and starts the
 * sequential queue. The queue listener counts completions, routes each file through the caller's
 * processPicFile hook, and calls onSuccess when the count equals the number of URLs. A failed http
 * task pauses all downloads and calls onFail, while non-http entries are treated as local files
 * and counted as completed.
 */
package com.lanvitor.fengche.lib.multipic.network;

import android.net.Uri;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileDownloadHelper {
	
	/**
	 * Marking the field volatile lets the double-checked locking in getInstance publish a fully
	 * built instance.
	 */
	private static volatile FileDownloadHelper instance;
	
	/**
	 * 待下载的图片地址
	 */
	private List<String> pendingUrls = new ArrayList<>(9);
	/**
	 * 下载完成的图片路径
	 */
	private final ArrayList<Uri> downloadedUris = new ArrayList<>(9);
	/**
	 * 完成下载的次数
	 */
	private int completedCount = 0;
	
	/**
	 * 图片下载的队列
	 */
	private final FileDownloadQueueSet queueSet = new FileDownloadQueueSet(
			new FengCheDownloadListener() {
				@Override
				protected void error(BaseDownloadTask task, Throwable e) {
					// Tasks without a URL are ignored. contains("http") also matches https, and a
					// failed remote image resets the count and pauses every download, so one bad
					// link stops the whole batch.
					if (task.getUrl() == null) {
						return;
					}
					//任务出现错误，如果是网络图片链接则暂停全部任务并回调失败
					if (task.getUrl().contains("http")) {
						//重置已完成数量
						completedCount = 0;
						//将全部任务暂停
						FileDownloader.getImpl().pauseAll();
						if (listener != null) {
							listener.onFail(task.getUrl());
						}
					} else {
						//不是网络链接，则当作本地图片处理，即返回完成的调用
						completed(task);
					}
				}
				
				@Override
				protected void completed(BaseDownloadTask task) {
					// Without a listener, for example after onDestroy, the task is neither counted
					// nor collected.
					if (listener == null) {
						return;
					}
					//已完成数加1
					completedCount++;
					// The target is the number of URLs passed to startDownload. With three URLs,
					// onSuccess fires on the third completion and the count returns to 0.
					int size = pendingUrls.size();
					if (task.getUrl().contains("http")) {
						//当链接为http类型时说明是需要下载的线上图片
						File file = new File(FileDownloadUtils.getDefaultSaveFilePath(task.getUrl()));
						//将下载好的图片交给外部处理，再使用处理后返回的文件
						File picFile = listener.processPicFile(task.getUrl(), file);
						Uri uri = Uri.fromFile(picFile);
						downloadedUris.add(uri);
					} else {
						//当链接为非http类型时说明是本地文件，依次尝试几种方式定位文件
						File file = new File(FileDownloadUtils.getDefaultSaveFilePath(task.getUrl()));
						Uri fileUri = Uri.parse(task.getUrl());
						if (!file.exists()) {
							file = new File(fileUri.getPath());
							if (!file.exists()) {
								String filePath = fileUri.toString().substring("file://".length());
								file = new File(filePath);
							}
						}
						File picFile = listener.processPicFile(task.getUrl(), file);
						Uri uri = Uri.fromFile(picFile);
						downloadedUris.add(uri);
					}
					//判断是否已全部下载完成
					if (completedCount == size) {
						completedCount = 0;
						// The internal list is passed on as it is, in completion order, and the
						// next startDownload clears it.
						listener.onSuccess(downloadedUris);
					}
				}
			});
	
	/**
	 * 单例模式
	 *
	 * @return 单例对象
	 */
	public static FileDownloadHelper getInstance() {
		if (instance == null) {
			synchronized (FileDownloadHelper.class) {
				if (instance == null) {
					instance = new FileDownloadHelper();
				}
			}
		}
		return instance;
	}
	
	/**
	 * 准备图片下载队列
	 */
	private void prepareQueue() {
		completedCount = 0;
		queueSet.disableCallbackProgressTimes();
		// The library retries each failing task up to twice before error is called.
		queueSet.setAutoRetryTimes(2);
		List<BaseDownloadTask> tasks = new ArrayList<>(9);
		for (String url : pendingUrls) {
			String newUrl = StringUtils.imageAutoDirection(url);
			BaseDownloadTask task = FileDownloader.getImpl().create(newUrl);
			tasks.add(task);
		}
		queueSet.downloadSequentially(tasks);
	}
	
	/**
	 * 开始下载
	 *
	 * @param list     待下载的图片地址
	 * @param listener 下载完成回调
	 */
	public void startDownload(List<String> list, OnDownloadListener listener) {
		// The listener must be stored before the queue starts, because the callbacks read it. With
		// an empty list no task runs, so onSuccess never fires.
		downloadedUris.clear();
		pendingUrls.clear();
		pendingUrls.addAll(list);
		this.listener = listener;
		prepareQueue();
		queueSet.start();
	}
	
	private OnDownloadListener listener;
	
	public interface OnDownloadListener {
		/**
		 * 所有图片下载完成
		 */
		void onSuccess(ArrayList<Uri> localImageUrls);
		
		/**
		 * 处理图片，如有需求在这里进行处理返回
		 *
		 * @param url 图片地址
		 * @param file 下载好的图片文件
		 * @return 处理后的图片文件
		 */
		File processPicFile(String url, File file);
		
		/**
		 * 下载中断，传入中断地址
		 */
		void onFail(String url);
	}
	
	/**
	 * 清除下载的所有图片
	 */
	public void clearAllDownloadFile() {
		FileDownloader.getImpl().clearAllTaskData();
	}
	
	/**
	 * 暂停所有下载并清除任务数据
	 */
	public void onDestroy() {
		// Clearing the listener makes later completions do nothing and makes later failures skip
		// onFail.
		FileDownloader.getImpl().pauseAll();
		FileDownloadHelper.getInstance().clearAllDownloadFile();
		listener = null;
	}
}
