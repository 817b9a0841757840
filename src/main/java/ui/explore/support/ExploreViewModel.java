/*
 * Loads templates, alerts and what's-new notes from Firebase Realtime Database through value
 * listeners registered in the constructor, and exposes them as LiveData for the explore screens.
 * Two listeners watch the same template path. TemplatesListener fills the full list and its
 * unfiltered copy, while trendingListener builds a newest-first list plus trending,
 * editor's-choice and popular slide lists. The search methods read unfilteredTemplates, write
 * templatesLiveData or moviesLiveData, and record the query in searchQueryLiveData. Until that
 * list has data, they only record the query. onCleared removes all four listeners and drops the
 * references.
 */
package ui.explore.support;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import collection.ItemCollection;

import com.ellatix.telugumemes.model.Alert;
import com.ellatix.telugumemes.model.Movie;
import com.ellatix.telugumemes.model.Template;
import com.ellatix.telugumemes.model.WhatsNew;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.random.Random;
import kotlin.ranges.LongRange;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ExploreViewModel extends ViewModel {
    public final MutableLiveData<List<Template>> templatesLiveData = new MutableLiveData<>();
    public final MutableLiveData<Alert> alertLiveData = new MutableLiveData<>();
    public final MutableLiveData<WhatsNew> whatsNewLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> searchQueryLiveData = new MutableLiveData<>();
    /**
     * The last full list from TemplatesListener, newest first. Filters read it so
     * templatesLiveData can be narrowed and later restored from it.
     */
    public final MutableLiveData<List<Template>> unfilteredTemplates = new MutableLiveData<>();
    public final MutableLiveData<List<Template>> trendingTemplates = new MutableLiveData<>();
    public final MutableLiveData<List<ItemCollection>> itemCollections = new MutableLiveData<>();
    public final MutableLiveData<List<Template>> trendingSlides = new MutableLiveData<>();
    public final MutableLiveData<List<Template>> popularTemplates = new MutableLiveData<>();
    public final MutableLiveData<List<Template>> editorChoiceSlides = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    public final MutableStateFlow<List<Template>> feedTemplates = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /** The native ads the activity loaded, published once none is loading. */
    public final MutableLiveData<ArrayList<NativeAd>> nativeAds = new MutableLiveData<>();
    /**
     * TemplatesListener starts the initial empty-query filter only while this is true, then clears
     * it, so only the first snapshot triggers it. onCleared also clears it.
     */
    public boolean firstLoad = true;
    public final MutableLiveData<List<Movie>> moviesLiveData = new MutableLiveData<>();
    /**
     * The listeners are kept in fields so onCleared can remove the same instances that were added.
     */
    public final TemplatesListener templatesListener;
    public final ValueEventListener trendingListener;
    public final ValueEventListener alertListener;
    public final ValueEventListener whatsNewListener;
    /**
     * templatesRef and templatesQuery point at the same path. Each carries a different listener,
     * so one snapshot feeds both the full list and the slide lists.
     */
    public DatabaseReference templatesRef;
    public DatabaseReference templatesQuery;
    public DatabaseReference alertsRef;
    public DatabaseReference whatsNewRef;

    public ExploreViewModel() {
        MutableStateFlow<Boolean> loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        kotlinx.coroutines.flow.FlowKt.asStateFlow(loadingFlow);
        this.templatesListener = new TemplatesListener(this);
        // Rebuilds every slide list from each snapshot of the template path.
        this.trendingListener = new ValueEventListener() {
            @Override
            public final void onDataChange(DataSnapshot snapshot) {
                ArrayList templates = new ArrayList();
                templates.clear();
                // The data sits two levels deep: each child of the root is a group, and each
                // grandchild is one template.
                for (DataSnapshot child : snapshot.getChildren()) {
                    String value = child.getKey();
                    DatabaseReference childRef = snapshot.getRef().child(value);
                    for (DataSnapshot grandChild : child.getChildren()) {
                        childRef.child(grandChild.getKey());
                        DataSnapshot node = grandChild;
                        try {
                            // A node that cannot be converted to a Template throws and is skipped,
                            // so one bad entry does not stop the rest.
                            Template template = node.getValue(Template.class);
                            // Hidden templates never reach any list. The dummy id starts equal to
                            // the real id.
                            if (template != null && !template.getHidden()) {
                                template.setDummyId(template.getId());
                                templates.add(template);
                            }
                        } catch (Exception unused) {
                        }
                    }
                }
                // With no visible templates, only trendingTemplates is emptied. The three slide
                // lists keep their previous values.
                if (templates.isEmpty()) {
                    trendingTemplates.setValue(templates);
                    return;
                }
                // Sorts oldest first, then reverses to newest first. For example, upload times
                // 100, 300, 200 become 300, 200, 100.
                List sorted = TypeIntrinsics.asMutableList((List) CollectionsKt.reversed((Iterable) CollectionsKt.sortedWith(templates, new UploadTimeOrder())));
                trendingTemplates.setValue(sorted);
                ArrayList trending = new ArrayList();
                for (Object item : sorted) {
                    if (((Template) item).getTrending()) {
                        trending.add(item);
                    }
                }
                // Keeps at most 11 trending templates, taken from the newest end.
                List trendingTop = trending.size() > 11 ? trending.subList(0, 10) : trending;
                ArrayList trendingWithIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(trendingTop, 10));
                for (Object item : trendingTop) {
                    // Each slide is a copy with a random dummy id from 100000 up to but not
                    // including 200000. The source templates stay unchanged.
                    trendingWithIds.add(ExploreViewModel.withRandomDummyId((Template) item, new LongRange(100000L, 200000L)));
                }
                trendingSlides.setValue(TypeIntrinsics.asMutableList(trendingWithIds));
                ArrayList editorChoice = new ArrayList();
                for (Object item : sorted) {
                    if (((Template) item).getEditorChoice()) {
                        editorChoice.add(item);
                    }
                }
                List editorChoiceTop = editorChoice.size() > 11 ? editorChoice.subList(0, 10) : editorChoice;
                ArrayList editorChoiceWithIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(editorChoiceTop, 10));
                for (Object item : editorChoiceTop) {
                    // This range does not overlap the trending or popular ranges, so a template in
                    // several slide lists gets a different dummy id in each.
                    editorChoiceWithIds.add(ExploreViewModel.withRandomDummyId((Template) item, new LongRange(3100000L, 4000000L)));
                }
                editorChoiceSlides.setValue(TypeIntrinsics.asMutableList(editorChoiceWithIds));
                // Sorts the newest-first list by download count, largest first. sortedWith is
                // stable, so templates with equal counts stay newest first.
                List byDownloads = CollectionsKt.sortedWith(sorted, new DownloadCountComparator());
                List popularTop = byDownloads.size() > 11 ? byDownloads.subList(0, 10) : TypeIntrinsics.asMutableList(byDownloads);
                ArrayList popularWithIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(popularTop, 10));
                for (Object item : popularTop) {
                    // Popular slides draw dummy ids from 2100000 up to but not including 3000000.
                    popularWithIds.add(ExploreViewModel.withRandomDummyId((Template) item, new LongRange(2100000L, 3000000L)));
                }
                popularTemplates.setValue(TypeIntrinsics.asMutableList(popularWithIds));
            }

            @Override
            public final void onCancelled(DatabaseError databaseError) {
                Intrinsics.checkNotNullParameter(databaseError, "databaseError");
            }
        };
        this.alertListener = new ValueEventListener() {
            @Override
            public final void onDataChange(DataSnapshot snapshot) {
                try {
                    // A missing node converts to null and leaves the previous alert in place. A
                    // conversion error is printed and also leaves it.
                    Alert alert = snapshot.getValue(Alert.class);
                    if (alert != null) {
                        alertLiveData.setValue(alert);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onCancelled(DatabaseError error) {
                Intrinsics.checkNotNullParameter(error, "error");
            }
        };
        this.whatsNewListener = new ValueEventListener() {
            @Override
            public final void onDataChange(DataSnapshot snapshot) {
                try {
                    // Same handling as the alert listener: null keeps the previous note, and an
                    // exception is printed.
                    WhatsNew whatsNew = snapshot.getValue(WhatsNew.class);
                    if (whatsNew != null) {
                        whatsNewLiveData.setValue(whatsNew);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onCancelled(DatabaseError error) {
                Intrinsics.checkNotNullParameter(error, "error");
            }
        };
        this.firstLoad = true;
        // Both references name the same node. Each gets its own listener below.
        this.templatesRef = FirebaseDatabase.getInstance().getReference().child("AllTemplates/NewTeluguV2");
        this.templatesQuery = FirebaseDatabase.getInstance().getReference().child("AllTemplates/NewTeluguV2");
        this.alertsRef = FirebaseDatabase.getInstance().getReference().child("Notifications/Alerts");
        FirebaseDatabase.getInstance().getReference("Adsources/currentAdSource");
        this.whatsNewRef = FirebaseDatabase.getInstance().getReference().child("Notifications/whatsnew");
        Query queryForTrending = this.templatesQuery;
        if (queryForTrending != null) {
            // keepSynced keeps this path's local cache current even while no listener is attached.
            queryForTrending.keepSynced(true);
        }
        Query queryForTrending2 = this.templatesQuery;
        if (queryForTrending2 != null) {
            // addValueEventListener delivers the current data once, then again on every change,
            // until it is removed in onCleared.
            queryForTrending2.addValueEventListener(this.trendingListener);
        }
        Query queryForTemplates = this.templatesRef;
        if (queryForTemplates != null) {
            queryForTemplates.keepSynced(true);
        }
        Query queryForTemplates2 = this.templatesRef;
        if (queryForTemplates2 != null) {
            queryForTemplates2.addValueEventListener(this.templatesListener);
        }
        Query queryForAlerts = this.alertsRef;
        if (queryForAlerts != null) {
            queryForAlerts.keepSynced(true);
        }
        Query queryForAlerts2 = this.alertsRef;
        if (queryForAlerts2 != null) {
            queryForAlerts2.addValueEventListener(this.alertListener);
        }
        Query queryForWhatsNew = this.whatsNewRef;
        if (queryForWhatsNew != null) {
            queryForWhatsNew.addValueEventListener(this.whatsNewListener);
        }
    }

    /**
     * Returns a new Template with every field copied from the given one and a new dummy id.
     * Kotlin's nextLong excludes the upper bound, so a range of 100000..200000 yields 100000 to
     * 199999.
     */
    public static Template withRandomDummyId(Template template, LongRange range) {
        long id = template.getId();
        String movieName = template.getMovieName();
        String actorName = template.getActorName();
        String tags = template.getTags();
        String downloadLink = template.getDownloadLink();
        long uploadTime = template.getUploadTime();
        String dialogue = template.getDialogue();
        String thumbnail = template.getThumbnail();
        boolean hidden = template.getHidden();
        int downloadCount = template.getDownloadCount();
        boolean trending = template.getTrending();
        boolean editorChoice = template.getEditorChoice();
        return new Template(id, movieName, actorName, tags, downloadLink, uploadTime, dialogue, thumbnail, hidden, downloadCount, trending, editorChoice, Random.Default.nextLong(range.getFirst(), range.getLast()), 0L);
    }

    /**
     * Groups templates by movie name in first-seen order (LinkedHashMap), takes each movie's id
     * from its first template, then sorts the movies by name. For example, names B, A, B give A
     * with one template and B with two. A null or empty list leaves moviesLiveData unchanged.
     */
    public final void groupByMovie() {
        List<Template> templates = this.unfilteredTemplates.getValue();
        if (templates != null && !templates.isEmpty()) {
            LinkedHashMap<String, List<Template>> map = new LinkedHashMap<>();
            for (Template template : templates) {
                String movieName = template.getMovieName();
                List<Template> group = map.get(movieName);
                if (group == null) {
                    group = new ArrayList<>();
                    map.put(movieName, group);
                }
                group.add(template);
            }
            ArrayList<Movie> movies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(map.entrySet(), 10));
            for (Map.Entry<String, List<Template>> entry : map.entrySet()) {
                movies.add(new Movie(((Template) CollectionsKt.first(entry.getValue())).getMovieId(), entry.getKey(), entry.getValue()));
            }
            this.moviesLiveData.setValue(CollectionsKt.sortedWith(movies, new MovieNameComparator()));
        }
    }

    /**
     * Builds the same movie groups as groupByMovie, keeps those whose name contains the query
     * ignoring case, and sorts them by name. An empty query keeps every movie. The query is
     * recorded even when there is no data to search.
     */
    public final void searchMovies(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        List<Template> templates = this.unfilteredTemplates.getValue();
        if (templates != null && !templates.isEmpty()) {
            LinkedHashMap<String, List<Template>> map = new LinkedHashMap<>();
            for (Template template : templates) {
                String movieName = template.getMovieName();
                List<Template> group = map.get(movieName);
                if (group == null) {
                    group = new ArrayList<>();
                    map.put(movieName, group);
                }
                group.add(template);
            }
            ArrayList<Movie> movies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(map.entrySet(), 10));
            for (Map.Entry<String, List<Template>> entry : map.entrySet()) {
                movies.add(new Movie(((Template) CollectionsKt.first(entry.getValue())).getMovieId(), entry.getKey(), entry.getValue()));
            }
            ArrayList<Movie> matches = new ArrayList<>();
            for (Movie movie : movies) {
                if (StringsKt.contains(movie.getMovieName(), query, true)) {
                    matches.add(movie);
                }
            }
            this.moviesLiveData.setValue(CollectionsKt.sortedWith(matches, new MovieTitleComparator()));
        }
        this.searchQueryLiveData.setValue(query);
    }

    @Override
    protected final void onCleared() {
        // Each listener is removed from the same reference it was added to. After the references
        // are nulled, the null checks make a repeated call do nothing.
        Query queryForTrending = this.templatesQuery;
        if (queryForTrending != null) {
            queryForTrending.removeEventListener(this.trendingListener);
        }
        Query queryForTemplates = this.templatesRef;
        if (queryForTemplates != null) {
            queryForTemplates.removeEventListener(this.templatesListener);
        }
        Query queryForAlerts = this.alertsRef;
        if (queryForAlerts != null) {
            queryForAlerts.removeEventListener(this.alertListener);
        }
        Query queryForWhatsNew = this.whatsNewRef;
        if (queryForWhatsNew != null) {
            queryForWhatsNew.removeEventListener(this.whatsNewListener);
        }
        this.templatesQuery = null;
        this.templatesRef = null;
        this.alertsRef = null;
        this.whatsNewRef = null;
        this.firstLoad = false;
    }

    /**
     * Publishes an empty list first, then a copy of the unfiltered list, so observers see two
     * emissions. If no data has arrived, the second value is null. Then it regroups movies and
     * clears the search query.
     */
    public final void resetTemplates() {
        this.templatesLiveData.setValue(CollectionsKt.toMutableList((java.util.Collection) CollectionsKt.emptyList()));
        List<Template> templates = this.unfilteredTemplates.getValue();
        this.templatesLiveData.setValue(templates != null ? CollectionsKt.toMutableList((java.util.Collection) templates) : null);
        groupByMovie();
        this.searchQueryLiveData.setValue("");
    }

    /**
     * Keeps templates whose actor name, movie name or tags contain the query, ignoring case. For
     * example, "raj" matches an actor "Raju". An empty query matches every template.
     */
    public final void filterTemplates(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        List<Template> templates = this.unfilteredTemplates.getValue();
        if (templates != null && !templates.isEmpty()) {
            ArrayList matches = new ArrayList();
            for (Template template : templates) {
                // every field is checked, without short-circuiting
                boolean nameMatches = StringsKt.contains(template.getActorName(), query, true)
                        | StringsKt.contains(template.getMovieName(), query, true);
                if (StringsKt.contains(template.getTags(), query, true) | nameMatches) {
                    matches.add(template);
                }
            }
            List filtered = CollectionsKt.toMutableList((java.util.Collection) matches);
            // The result is a new list, so unfilteredTemplates stays complete for later resets.
            this.templatesLiveData.setValue(filtered);
        }
        // The query is recorded even when there was nothing to filter.
        this.searchQueryLiveData.setValue(query);
    }

    /** The feed: the templates with a dialogue that match the query. */
    public final void applyFilter(String query) {
        // The launch is tied to viewModelScope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FilterTemplatesCoroutine(this, query));
    }

    /** The feed without a search. */
    public final void clearFilter() {
        // Passes a null continuation because the coroutine is started by launch rather than called
        // directly.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ClearFeedSearchCoroutine(this, null));
    }
}
