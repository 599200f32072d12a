package io.teldefen.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.ui.common.NumberFormatHolder;
import io.teldefen.R;

/**
 * The app's binding adapters, called by the bindings, the list adapters and the screens.
 */
public final class BindingAdapters {
    private BindingAdapters() {}

    public static void setVisible(View view, boolean visible) {
        // GONE, not INVISIBLE, so a hidden view also gives up its space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // A null url clears the image.
    public static void setImageUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    // A count of 0, which missing statistics also give, shows the hidden text.
    public static void setCountText(TextView view, long count) {
        if (count != 0L) {
            view.setText(view.getContext().getString(R.string.subscriber_count, NumberFormatHolder.numberFormat.format(count)));
        } else {
            view.setText(R.string.hidden);
        }
    }

    // Strings named at run time, such as the settings labels.
    public static String getStringByResourceName(Context context, String name) {
        // The name must match an existing string resource: getIdentifier returns 0 for an unknown
        // name, and getString(0) then throws Resources.NotFoundException.
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
