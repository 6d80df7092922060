package cynero

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickHandler
import app.di.factories.AppModel
import app.ui.JunkAppItemBinding

/**
 * The junk ignore list: one row per installed app with its icon, name and a checkbox. Tapping a
 * row flips the app's selection (ClickHandler kind 15); the fragment's Done saves the selected
 * apps. items is filled by the screen's observer.
 */
class CyneRoAdapter : RecyclerView.Adapter<CyneRoAdapter.IgnoreViewHolder>() {

    val items = ArrayList<AppModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IgnoreViewHolder =
        IgnoreViewHolder(JunkAppItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: IgnoreViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    class IgnoreViewHolder(val binding: JunkAppItemBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var app: AppModel

        init {
            binding.contentLayout.setOnClickListener(ClickHandler(this, 15))
            // The row takes the taps, so the checkbox only shows the selection.
            binding.checkbox.isClickable = false
        }

        fun bind(item: AppModel) {
            app = item
            binding.icon.setImageDrawable(item.icon)
            binding.title.text = item.label
            binding.parentTvSize.text = item.sizeText
            binding.checkbox.isChecked = item.selected
        }
    }
}
