/*
 * Backs a list of image folders. Each row shows the folder's first image as a thumbnail, plus its
 * name and image count, and a tap opens QjImageFolderDeatilsActivity with the folder bean as an
 * extra. Rows are recycled through convertView, with a ViewHolder kept in the view's tag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;
import com.pridenor.main.modules.feedback.bean.QjImageFolderBean;
import com.pridenor.main.modules.image.QjImageFolderDeatilsActivity;

import java.util.List;

public class ImageFolderAdapter extends BaseAdapter {


	public final Context context;
	/**
	 * The list is held as given, so changes to it show after the adapter is notified.
	 */
	public final List<QjImageFolderBean> folders;
	public ImageFolderAdapter(Context context,List<QjImageFolderBean> folders)
	{
		this.context = context;
		this.folders = folders;
	}
	@Override
	public int getCount() {
		return folders.size();
	}

	@Override
	public Object getItem(int position) {
		return folders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids do not stay with a folder when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final QjImageFolderBean folder = folders.get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.qj_lv_item_imagefolder, null);
			ViewHolder holder = new ViewHolder();
			holder.setIcon((ImageView) convertView.findViewById(R.id.icon));
			holder.setName((TextView) convertView.findViewById(R.id.name));
			holder.setCount((TextView) convertView.findViewById(R.id.count));
			convertView.setTag(holder);
		}
		// The holder is read from the tag in both cases, whether the row was just inflated or
		// recycled.
		ViewHolder holder =(ViewHolder) convertView.getTag();
		// Each folder must hold at least one image, because get(0) on an empty list throws
		// IndexOutOfBoundsException.
		ImageLoader.loadImage(folder.getImages().get(0).path, holder.getIcon());
		holder.getName().setText(folder.getName());
		// The label is a fixed prefix, then the image count, then a fixed suffix.
		holder.getCount2().setText(StringDecoder.decode(new byte[]{}, new byte[]{})+folder.getImages().size()+StringDecoder.decode(new byte[]{}, new byte[]{}));
		// The listener is set again on every bind, so a recycled row opens the folder it now
		// shows, not the one it was first built for.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Tracker.onClick(v);

				Intent intent = new Intent(context, QjImageFolderDeatilsActivity.class);
				// This putExtra overload takes a Serializable or Parcelable, so QjImageFolderBean
				// must be one of those.
				intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), folder);
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	public final class ViewHolder {
		public ImageView icon;
		public TextView name;
		public TextView count;
		public ImageView getIcon() {
			return icon;
		}
		public void setIcon(ImageView icon) {
			this.icon = icon;
		}

		public TextView getName() {
			return name;
		}

		public void setName(TextView name) {
			this.name = name;
		}

		public TextView getCount2() {
			return count;
		}

		public void setCount(TextView count) {
			this.count = count;
		}
	}
}
