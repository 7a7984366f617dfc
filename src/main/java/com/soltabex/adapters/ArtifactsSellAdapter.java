/*
 * Artifact list that adds no behaviour of its own, so its rows show the base adapter's price.
 */
package com.soltabex.adapters;

import android.content.Context;

import com.soltabex.mainClasses.Artifact;

import java.util.List;

// pays what SellArtifactsActivity pays: the artifact's value
public class ArtifactsSellAdapter extends ArtifactsAdapter {

	public ArtifactsSellAdapter(Context context, int layoutResourceId, List<Artifact> data) {
		super(context, layoutResourceId, data);
	}
}
