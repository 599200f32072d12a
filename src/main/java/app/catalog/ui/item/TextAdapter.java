/*
 * A one-row RecyclerView adapter that shows an optional title above a required text.
 * onCreateViewHolder inflates a TitleTextBinding into a TextViewHolder. onBindViewHolder fills
 * that holder from the two strings fixed at construction and hides the title view when the title
 * is null. Because the strings are final, the row's content never changes after the adapter is
 * built.
 */
package app.catalog.ui.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitleTextBinding;

import io.teldefen.R;

import kotlin.jvm.internal.Intrinsics;

public final class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final String text;
    public final String title;

    public static final class TextViewHolder extends RecyclerView.ViewHolder {

        public final TitleTextBinding binding;

        public TextViewHolder(TitleTextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * Every row reports the text layout id as its view type. onCreateViewHolder ignores viewType
     * and always inflates TitleTextBinding.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.viewholder_catalog_text;
    }

    /**
     * The text must be non-null, which is checked here. The title may be null, and a null title
     * makes the bind step hide the title view.
     */
    public TextAdapter(String title, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.text = text;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // A holder of any other type is skipped without binding instead of failing a cast.
        TextViewHolder textViewHolder = null;
        if (viewHolder instanceof TextViewHolder) {
            textViewHolder = (TextViewHolder) viewHolder;
        }

        if (textViewHolder != null) {
            String title = this.title;
            String text = this.text;
            Intrinsics.checkNotNullParameter(text, "text");
            // Visibility is set in both branches so a reused holder never keeps the other state.
            if (title != null) {
                textViewHolder.binding.titleView.setText(title);
                Intrinsics.checkNotNullExpressionValue(textViewHolder.binding.titleView, "binding.titleView");
                textViewHolder.binding.titleView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.checkNotNullExpressionValue(textViewHolder.binding.titleView, "binding.titleView");
                textViewHolder.binding.titleView.setVisibility(View.GONE);
            }
            textViewHolder.binding.textView.setText(text);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        TitleTextBinding inflate = TitleTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        TitleTextBinding binding = inflate;
        return new TextViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the strings contain; an empty text still produces a
        // row.
        return 1;
    }
}
