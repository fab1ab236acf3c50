/*
 * Shows the user's marketplace requests, meaning the submissions of the active domain's
 * "booking_requests" and "viewing_requests" features, as one TitleWithActionsView added to the
 * list layout. The feature ids are collected from the active domain, and the submissions for them
 * are fetched once when the view is built and delivered on the main thread. showRequests sorts the
 * submissions newest first and adds one row for each, with its title, its category and formatted
 * date, and its status. An empty result or a failure puts a single text message in the same list
 * instead. The fetch is cleared when the view is destroyed.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.myrequests;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.constant.AnalyticsConstants;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.ActionViewContent;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsView;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper;
import mobi.ixtevan.raylibrary.data.api.requests.FormsApiAccess;
import mobi.ixtevan.raylibrary.features.forms.SubmittedForm;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.date.StringDateConverter;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * The user's marketplace requests: what was sent from a unit's Reserve and Request viewing forms,
 * newest first.
 */
public class MarketplaceRequestsFragment extends BaseFragment {

    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_lease_list;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.my_requests), RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        List<Integer> featureIds = new ArrayList<>();
        // A feature the active domain does not have is skipped, so the id list can hold two, one
        // or no ids.
        for (String name : new String[]{"booking_requests", "viewing_requests"}) {
            Feature feature = DomainManager.getActiveDomain().getFeatureByName(name);
            if (feature != null) featureIds.add(feature.getId());
        }
        // Results are moved to the main thread because both callbacks add views.
        disposable.add(new FormsApiAccess().getSubmissions(featureIds).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleApiWrapper<List<SubmittedForm>>(null) {
                    @Override
                    protected void onApiSuccess(List<SubmittedForm> requests) {
                        showRequests(requests);
                    }

                    @Override
                    protected void onApiError() {
                        showMessage(R.string.error_again);
                    }
                }));
    }

    private void showRequests(List<SubmittedForm> requests) {
        if (requests.isEmpty()) {
            showMessage(R.string.no_items_found);
            return;
        }
        // Sorts the received list in place, largest time first: times 200 and 100 come out as 200
        // then 100. Long.compare avoids the overflow that subtracting two long times and casting
        // to int could cause.
        Collections.sort(requests, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        TitleWithActionsViewContent content = new TitleWithActionsViewContent();
        for (SubmittedForm request : requests) {
            // Turns the request's time into a Date and formats it with the app's display format
            // using the US-locale helper.
            String date = StringDateConverter.dateToFormatWithUSLocalFormat(new Date(request.getTime()), StringDateConverter.DISPLAY_DATE_FORMAT);
            // The row's subtitle joins the request's category name and its date through the
            // request_kind_on_date string, and its status is passed to the row as well.
            content.getActions().add(new ActionViewContent(request.getTitle(), getString(R.string.request_kind_on_date, request.getCategoryName(), date),
                    request.getStatus(), false, null));
        }
        TitleWithActionsView list = new TitleWithActionsView(requireContext());
        list.setContent(content);
        ((LinearLayout) findViewById(R.id.list)).addView(list);
    }

    /**
     * The message goes into the same list layout that would hold the requests, so an empty result
     * or an error replaces the list rather than sitting above it.
     */
    private void showMessage(int message) {
        TextView text = new TextView(requireContext());
        text.setText(message);
        ((LinearLayout) findViewById(R.id.list)).addView(text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposable.clear();
    }

    @Override
    public String getGAName() {
        return AnalyticsConstants.GAN_MARKETPLACE_MY_REQUESTS;
    }
}
