/*
 * Lays out the photos of a FramePhotoLayout for a view of the given size. build() first gives the
 * layout its width, height and spacing, empties its laid-out list and sets a shared decode size
 * limit. It then computes one item per photo on the IO dispatcher and appends each item on the
 * main dispatcher. Photos are handled one after another, so the list ends up in the same order as
 * photoItems.
 */
package app.frame

import android.app.ActivityManager
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photo.util.DecodeLimits

class FramePhotoBuilder(
    // 拼图控件宽度
    private val width: Int,
    // 拼图控件高度
    private val height: Int,
    private val layout: FramePhotoLayout,
    private val spacing: Float,
    private val borderWidth: Float,
    private val borderHeight: Float
) {
    suspend fun build() {
        // A zero or negative size returns before the layout is touched, so its old items stay.
        if (width < 1 || height < 1) return
        layout.layoutWidth = width
        layout.layoutHeight = height
        layout.spacing = spacing
        val layoutItems = layout.laidOutItems
        layoutItems.clear()
        layout.photoItems.let { photoItems ->
            // 调整内存
            val maxSize = if (photoItems.size <= 4) {
                val manager = layout.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val info = ActivityManager.MemoryInfo()
                manager.getMemoryInfo(info)
                val totalMem = info.totalMem
                // 内存不超过1GB的设备使用较小的解码尺寸
                if (totalMem > 0 && totalMem / 1048576.0 <= 1024.0) 256 else 512
            } else {
                256
            }
            DecodeLimits.maxDecodeSize = maxSize
            photoItems.forEach { photoItem ->
                withContext(Dispatchers.IO) {
                    val layoutItem = FramePhotoLayout.layoutItem(layout, photoItem, layout.spacing,
                        borderWidth, borderHeight
                    )
                    withContext(Dispatchers.Main) {
                        layout.laidOutItems.add(layoutItem)
                    }
                }
            }
        }
    }
}
