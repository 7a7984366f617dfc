/*
 * Artifact list whose shown price is five times each artifact's value: a value of 40 is shown as
 * 200 gold.
 */
package com.soltabex.adapters;

import android.content.Context;

import com.soltabex.mainClasses.Artifact;

import java.util.List;

public class ArtifactsBuyAdapter extends ArtifactsAdapter {

	public ArtifactsBuyAdapter(Context context, int layoutResourceId, List<Artifact> data) {
		super(context, layoutResourceId, data);
	}

	// what BuyArtifactsActivity charges
	@Override
	protected int getPrice(Artifact artifact) {
		return artifact.getValue() * 5;
	}
}
