package com.draranix.bhojpuri_video.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the item's app link with ACTION_VIEW. It throws ActivityNotFoundException if nothing can
 * handle it.
 */
class OpenLinkListener implements View.OnClickListener
{
    final CategoryAdapter2 adapter;
    final int position;

    OpenLinkListener(CategoryAdapter2 categoryadapter2, int i)
    {
        super();
        adapter = categoryadapter2;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.items.get(position).getAppLink())));
    }
}
