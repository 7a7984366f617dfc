/*
 * Binds a list of artifacts to rows of the given layout. Each row shows the artifact's image on
 * its background and, when the layout has a price text, its price in gold. Subclasses change the
 * price by overriding getPrice, which here returns the artifact's value.
 */
package com.soltabex.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltabex.R;
import com.soltabex.mainClasses.Artifact;

import java.util.List;

public class ArtifactsAdapter extends ArrayAdapter<Artifact> {
	Context context;
	int layoutResourceId;
	List<Artifact> data = null;

	public ArtifactsAdapter(Context context, int layoutResourceId, List<Artifact> data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.data = data;
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ArtifactHolder holder;
		// Each new row stores its holder in the tag, so a recycled row skips the findViewById
		// lookups.
		if (row == null) {
			// The context is cast to Activity to get its inflater, so the adapter must be built
			// with an Activity.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new ArtifactHolder();
			holder.img =  (ImageView) row.findViewById(R.id.img);
			holder.price =  (TextView) row.findViewById(R.id.name);
			row.setTag(holder);
		} else {
			holder = (ArtifactHolder) row.getTag();
		}
		Artifact artifact = data.get(position);
		holder.img.setImageResource(artifact.getImage());
		holder.img.setBackgroundResource(artifact.getBackgroundImage());
		// only artifact_transaction_grid shows a price
		if (holder.price != null) {
			holder.price.setText(getPrice(artifact) + " " + context.getString(R.string.gold));
		}
		return row;
	}

	protected int getPrice(Artifact artifact) {
		return artifact.getValue();
	}

	static class ArtifactHolder {
		ImageView img;
		TextView price;
	}
}
