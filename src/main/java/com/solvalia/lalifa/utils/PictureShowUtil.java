/*
 * Opens a full-screen preview of image URLs through the ImagePreview singleton, starting at the
 * given index. Every option is set again on the shared instance on each call, and start() at the
 * end launches the preview with those settings. The preview closes on a tap or a drag, shows an
 * index indicator and no close or download buttons, and uses a load-failure placeholder. A
 * circular progress layout shows the loading percentage. The click, long-click and page-change
 * listeners do no work of their own.
 */
package com.solvalia.lalifa.utils;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.solvalia.lalifa.R;

import java.util.List;

public class PictureShowUtil {

    public static void imageShow(Context mContext,int position,List<String> list) {


        // position is a zero-based index into list, so it must lie between 0 and list.size() - 1
        // to open on a real image.
        ImagePreview
                .getInstance()
                // 上下文
                .setContext(mContext)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(position)
                // 直接传url List
                .setImageList(list)

                // 使用默认的加载策略
                .setLoadStrategy(ImagePreview.LoadStrategy.Default)
                // 保存的路径
                .setFolderName("iDoctor/Download")
                // 缩放动画的时间
                .setZoomTransitionDuration(300)
                // 启用点击图片关闭
                .setEnableClickClose(true)
                // 启用上拉/下拉关闭
                .setEnableDragClose(true)
                // 不显示关闭页面按钮
                .setShowCloseButton(false)
                // 设置关闭按钮的图片资源
                .setCloseIconResId(R.drawable.ic_action_close)
                // 不显示下载按钮
                .setShowDownButton(false)
                // 设置下载按钮的图片资源
                .setDownIconResId(R.drawable.icon_download_new)
                // 显示图片索引
                .setShowIndicator(true)

                // 错误占位图（图片路径加载失败的时候显示）
                .setErrorPlaceHolder(R.drawable.load_failed)
                // 监听图片点击事件
                .setBigImageClickListener(new OnBigImageClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                    }
                })
                // 监听图片长按事件
                .setBigImageLongClickListener(new OnBigImageLongClickListener() {
                    @Override
                    public boolean onLongClick(View view, int position) {
                        return false;
                    }
                })
                // 监听图片切换事件
                .setBigImagePageChangeListener(new OnBigImagePageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }
                })
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    // view is the layout chosen by PROGRESS_THEME_CIRCLE_TEXT, and both ids must
                    // exist in it. Otherwise findViewById returns null and the next line throws. A
                    // progress of 45 shows the bar at 45 and the text "45%".
                    @Override public void progress(View view, int progress) {
                        ProgressBar shProgressBar = view.findViewById(R.id.sh_progress_view);
                        TextView progressText = view.findViewById(R.id.sh_progress_text);
                        shProgressBar.setProgress(progress);
                        progressText.setText(progress + "%");
                    }

                    @Override public void finish(View view) {
                    }
                })
                // 开启预览
                .start();

    }

}
