/*
 * Shows news entries in a RecyclerView with a logo, title, description and a divider between rows,
 * and opens the blog detail screen for a tapped entry. setNewsList must be called first, because
 * getItemCount reads newsList directly. A tap builds a BlogPostDataDTO whose link is the
 * configured base URL followed by the entry's newsLink. The holder registers itself as click
 * listener when it is created, but each bind replaces that listener with one that holds the bound
 * entry, so the bind-time listener is the one that runs.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.blogs.BlogPostDataDTO;
import com.melvazo.dto.productpages.NewsWidgetDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.Config;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    public LayoutInflater mInflater;
    public List<NewsWidgetDTO.News> newsList;
    public Boolean isVersion, fromNewCarScreen;

    public NewsAdapter(Context context, Boolean isVersion, Boolean fromNewCarScreen) {
        this.mInflater = LayoutInflater.from(context);
        this.isVersion = isVersion;
        this.fromNewCarScreen = fromNewCarScreen;
    }

    public NewsWidgetDTO.News getItem(int position) {
        return newsList.get(position);
    }


    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.mInflater.inflate(R.layout.row_news_widget, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        final NewsWidgetDTO.News news = newsList.get(position);
        // Only a present link is loaded; a recycled row with no link has its previous image cleared.
        if (!ValueVerificationHelper.isValueMissing(news.logoImageLink)) {
            Uri uri = Uri.parse(news.logoImageLink);
            holder.newsImage.setImageURI(uri);
        } else {
            holder.newsImage.setImageURI((Uri) null);
        }

        holder.newsTitle.setText(news.title);
        holder.newsDescription.setText(news.description);

        // The divider is set explicitly in both branches because a recycled row that was last may
        // come back at another position.
        if (isLastItem(position)) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // The anonymous listener captures this bind's news entry, so the link opened matches the
        // row as it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BlogPostDataDTO blogPostDataDTO = new BlogPostDataDTO();
                // newsLink is joined to the base URL directly, with no separator added, so the
                // result depends on how the two strings end and begin.
                blogPostDataDTO.setLink(Config.getBaseURL() + news.newsLink);
                NavigationMediator.navigateToBlogDetailScreen(view.getContext(), blogPostDataDTO, false);
            }
        });

    }

    /**
     * Positions start at 0, so the last row is the one where position + 1 equals the count. With 3
     * entries, position 2 gives 2 + 1 == 3, and that row's divider is hidden.
     */
    public final boolean isLastItem(int position) {
        return getItemCount() == (position + 1);
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }


    public void setNewsList(List<NewsWidgetDTO.News> newsList) {
        this.newsList = newsList;
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public SimpleDraweeView newsImage;
        public TextView newsTitle, newsDescription;
        public View divider;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            this.newsImage = itemView.findViewById(R.id.iv_news_logo);
            this.newsTitle = itemView.findViewById(R.id.tv_news_title);
            this.newsDescription = itemView.findViewById(R.id.tv_news_sub_title);
            this.divider = itemView.findViewById(R.id.divider);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            BlogPostDataDTO blogPostDataDTO = new BlogPostDataDTO();
            blogPostDataDTO.setLink(Config.getBaseURL() + getItem(getAdapterPosition()).newsLink);
            NavigationMediator.navigateToBlogDetailScreen(itemView.getContext(), blogPostDataDTO, false);
        }
    }
}
