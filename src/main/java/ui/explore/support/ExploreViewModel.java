package ui.explore.support;

import E8.y_2;

import S8.A_2;
import S8.z_2;

import androidx.lifecycle.C_2;
import androidx.lifecycle.a0_2;

import collection.ItemCollection;

import com.ellatix.telugumemes.model.Alert;
import com.ellatix.telugumemes.model.Movie;
import com.ellatix.telugumemes.model.Template;
import com.ellatix.telugumemes.model.WhatsNew;
import com.google.android.gms.internal.ads.gy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backs the explore screen. The constructor attaches four database listeners, and e() detaches
 * them. Lists reach the UI only through these holders.
 */
public final class ExploreViewModel extends a0_2 {
    public final C_2<List<Template>> templatesLiveData = new C_2<>();
    public final C_2<Alert> alertLiveData = new C_2<>();
    public final C_2<WhatsNew> whatsNewLiveData = new C_2<>();
    public final C_2<String> searchQueryLiveData = new C_2<>();
    public final C_2<List<Template>> unfilteredTemplates = new C_2<>();
    public final C_2<List<Template>> trendingTemplates = new C_2<>();
    public final C_2<List<ItemCollection>> itemCollections = new C_2<>();
    public final C_2<List<Template>> trendingSlides = new C_2<>();
    public final C_2<List<Template>> popularTemplates = new C_2<>();
    public final C_2<List<Template>> editorChoiceSlides = new C_2<>();
    public final C_2<Boolean> loadingState = new C_2<>(false);
    public final z_2 statusFlow = A_2.a(r8.q_2.w);
    /**
     * TemplatesListener runs one empty-query filter while this is true and then clears it. e()
     * also clears it.
     */
    public boolean firstLoad = true;
    public final C_2<List<Movie>> moviesLiveData = new C_2<>();
    public final TemplatesListener templatesListener;
    public final e7.m_2 trendingListener;
    public final e7.m_2 alertListener;
    public final e7.m_2 whatsNewListener;
    public e7.d_2 templatesRef;
    public e7.d_2 templatesQuery;
    public e7.d_2 alertsRef;
    public e7.d_2 whatsNewRef;

    public ExploreViewModel() {
        z_2 loadingFlow = A_2.a(Boolean.FALSE);
        new S8.s_2<>(loadingFlow);
        this.templatesListener = new TemplatesListener(this);
        // Reads the same path as templatesListener and builds the trending, editor-choice and
        // popular lists from the same data.
        this.trendingListener = new e7.m_2() {
            @Override
            public final void a(gy snapshot) {
                ArrayList templates = new ArrayList();
                templates.clear();
                // Entries sit two levels deep, so every child's children are flattened into one
                // list.
                for (r7.m_2 child : (r7.i) snapshot.b) {
                    String value = child.a.w;
                    e7.d_2 childRef = ((e7.d_2) snapshot.c).e(value);
                    for (r7.m_2 grandChild : r7.i.e(child.b)) {
                        childRef.e(grandChild.a.w);
                        r7.i node = r7.i.e(grandChild.b);
                        // An entry that fails to parse is dropped without notice, so one bad
                        // record does not empty the list.
                        try {
                            Template template = n7.a_2.b(node.w.getValue(), Template.class);
                            if (template != null && !template.getHidden()) {
                                // Entries in the full list keep their real id as dummy id. Only
                                // the slide copies below get other ids.
                                template.setDummyId(template.getId());
                                templates.add(template);
                            }
                        } catch (Exception unused) {
                        }
                    }
                }
                // An empty snapshot publishes an empty trendingTemplates. The slide and popular
                // lists keep their earlier values.
                if (templates.isEmpty()) {
                    trendingTemplates.i(templates);
                    return;
                }
                List sorted = y_2.b((List) r8.o_2.I((Iterable) r8.o_2.J(templates, new UploadTimeOrder())));
                trendingTemplates.i(sorted);
                ArrayList trending = new ArrayList();
                for (Object item : sorted) {
                    if (((Template) item).getTrending()) {
                        trending.add(item);
                    }
                }
                // Lists longer than 11 are cut to the first 10, and shorter lists stay whole. For
                // example, 12 items give 10 and 11 items give 11.
                List trendingTop = trending.size() > 11 ? trending.subList(0, 10) : trending;
                ArrayList trendingWithIds = new ArrayList(r8.j_2.s(trendingTop));
                for (Object item : trendingTop) {
                    // Each slide is a copy with a dummy id drawn from this range's bounds.
                    // Trending, popular and editor choice use separate, non-overlapping ranges.
                    trendingWithIds.add(ExploreViewModel.withRandomDummyId((Template) item, new K8.f_2(100000L, 200000L)));
                }
                trendingSlides.i(y_2.b(trendingWithIds));
                ArrayList editorChoice = new ArrayList();
                for (Object item : sorted) {
                    if (((Template) item).getEditorChoice()) {
                        editorChoice.add(item);
                    }
                }
                List editorChoiceTop = editorChoice.size() > 11 ? editorChoice.subList(0, 10) : editorChoice;
                ArrayList editorChoiceWithIds = new ArrayList(r8.j_2.s(editorChoiceTop));
                for (Object item : editorChoiceTop) {
                    editorChoiceWithIds.add(ExploreViewModel.withRandomDummyId((Template) item, new K8.f_2(3100000L, 4000000L)));
                }
                editorChoiceSlides.i(y_2.b(editorChoiceWithIds));
                // Sorts by download count, highest first. Templates with equal counts keep their
                // upload-time order.
                List byDownloads = r8.o_2.J(sorted, new DownloadCountComparator());
                List popularTop = byDownloads.size() > 11 ? byDownloads.subList(0, 10) : y_2.b(byDownloads);
                ArrayList popularWithIds = new ArrayList(r8.j_2.s(popularTop));
                for (Object item : popularTop) {
                    popularWithIds.add(ExploreViewModel.withRandomDummyId((Template) item, new K8.f_2(2100000L, 3000000L)));
                }
                popularTemplates.i(y_2.b(popularWithIds));
            }

            @Override
            public final void b(e7.a_2 databaseError) {
                // Only a non-null check is made. A failed read leaves all lists as they were.
                E8.l_2.f(databaseError, "databaseError");
            }
        };
        this.alertListener = new e7.m_2() {
            @Override
            public final void a(gy snapshot) {
                // A parse failure is printed and skipped. A null result leaves the previous alert
                // in place.
                try {
                    Alert alert = n7.a_2.b(((r7.i) snapshot.b).w.getValue(), Alert.class);
                    if (alert != null) {
                        alertLiveData.i(alert);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void b(e7.a_2 error) {
                E8.l_2.f(error, "error");
            }
        };
        this.whatsNewListener = new e7.m_2() {
            @Override
            public final void a(gy snapshot) {
                try {
                    WhatsNew whatsNew = n7.a_2.b(((r7.i) snapshot.b).w.getValue(), WhatsNew.class);
                    if (whatsNew != null) {
                        whatsNewLiveData.i(whatsNew);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void b(e7.a_2 error) {
                E8.l_2.f(error, "error");
            }
        };
        this.firstLoad = true;
        // Both refs point at the same path, so the trending and template listeners each get every
        // snapshot of it.
        this.templatesRef = e7.f_2.b().c().e("AllTemplates/NewTeluguV2");
        this.templatesQuery = e7.f_2.b().c().e("AllTemplates/NewTeluguV2");
        this.alertsRef = e7.f_2.b().c().e("Notifications/Alerts");
        e7.f_2.b().a();
        m7.m_2.b("Adsources/currentAdSource");
        new j7.j_2("Adsources/currentAdSource");
        o7.i node = o7.i.i_2;
        this.whatsNewRef = e7.f_2.b().c().e("Notifications/whatsnew");
        e7.k_2 queryForTrending = this.templatesQuery;
        if (queryForTrending != null) {
            queryForTrending.c();
        }
        e7.k_2 queryForTrending2 = this.templatesQuery;
        if (queryForTrending2 != null) {
            queryForTrending2.b(this.trendingListener);
        }
        e7.k_2 queryForTemplates = this.templatesRef;
        if (queryForTemplates != null) {
            queryForTemplates.c();
        }
        e7.k_2 queryForTemplates2 = this.templatesRef;
        if (queryForTemplates2 != null) {
            queryForTemplates2.b(this.templatesListener);
        }
        e7.k_2 queryForAlerts = this.alertsRef;
        if (queryForAlerts != null) {
            queryForAlerts.c();
        }
        e7.k_2 queryForAlerts2 = this.alertsRef;
        if (queryForAlerts2 != null) {
            queryForAlerts2.b(this.alertListener);
        }
        e7.k_2 queryForWhatsNew = this.whatsNewRef;
        if (queryForWhatsNew != null) {
            queryForWhatsNew.b(this.whatsNewListener);
        }
    }

    /**
     * Returns a copy with every field taken from the template except the dummy id, which is drawn
     * from the range. The passed template is only read.
     */
    public static Template withRandomDummyId(Template template, K8.f_2 range) {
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
        I8.c_2.w.getClass();
        return new Template(id, movieName, actorName, tags, downloadLink, uploadTime, dialogue, thumbnail, hidden, downloadCount, trending, editorChoice, I8.c_2.x.d(range.w, range.x), 0L, 8192, null);
    }

    /**
     * Groups templates by movie name in first-seen order. Each movie takes its id from the first
     * template in its group, and the result is sorted by name. With no templates, moviesLiveData
     * keeps its earlier value.
     */
    public final void groupByMovie() {
        List<Template> templates = this.unfilteredTemplates.d();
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
            ArrayList<Movie> movies = new ArrayList<>(r8.j_2.s(map.entrySet()));
            for (Map.Entry<String, List<Template>> entry : map.entrySet()) {
                movies.add(new Movie(((Template) r8.o_2.y(entry.getValue())).getMovieId(), entry.getKey(), entry.getValue()));
            }
            this.moviesLiveData.i(r8.o_2.J(movies, new MovieNameComparator()));
        }
    }

    /**
     * Builds the same movie groups as groupByMovie, then keeps those whose name matches the query.
     * The query is published even when no templates are loaded.
     */
    public final void searchMovies(String query) {
        E8.l_2.f(query, "query");
        List<Template> templates = this.unfilteredTemplates.d();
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
            ArrayList<Movie> movies = new ArrayList<>(r8.j_2.s(map.entrySet()));
            for (Map.Entry<String, List<Template>> entry : map.entrySet()) {
                movies.add(new Movie(((Template) r8.o_2.y(entry.getValue())).getMovieId(), entry.getKey(), entry.getValue()));
            }
            ArrayList<Movie> matches = new ArrayList<>();
            for (Movie movie : movies) {
                if (N8.j_2.l(movie.getMovieName(), query, true)) {
                    matches.add(movie);
                }
            }
            this.moviesLiveData.i(r8.o_2.J(matches, new MovieTitleComparator()));
        }
        this.searchQueryLiveData.i(query);
    }

    @Override
    public final void e() {
        e7.k_2 queryForTrending = this.templatesQuery;
        if (queryForTrending != null) {
            queryForTrending.d(this.trendingListener);
        }
        e7.k_2 queryForTemplates = this.templatesRef;
        if (queryForTemplates != null) {
            queryForTemplates.d(this.templatesListener);
        }
        e7.k_2 queryForAlerts = this.alertsRef;
        if (queryForAlerts != null) {
            queryForAlerts.d(this.alertListener);
        }
        e7.k_2 queryForWhatsNew = this.whatsNewRef;
        if (queryForWhatsNew != null) {
            queryForWhatsNew.d(this.whatsNewListener);
        }
        this.templatesQuery = null;
        this.templatesRef = null;
        this.alertsRef = null;
        this.whatsNewRef = null;
        this.firstLoad = false;
    }

    /**
     * Observers get two emissions, an empty list and then the full copy. The second is null if
     * templates have not loaded yet.
     */
    public final void resetTemplates() {
        this.templatesLiveData.i(r8.o_2.O(r8.q_2.w));
        List<Template> templates = this.unfilteredTemplates.d();
        this.templatesLiveData.i(templates != null ? r8.o_2.O(templates) : null);
        groupByMovie();
        this.searchQueryLiveData.i("");
    }

    /**
     * A template matches on actor name, movie name or tags. With no templates loaded, only the
     * query is published.
     */
    public final void filterTemplates(String query) {
        E8.l_2.f(query, "query");
        List<Template> templates = this.unfilteredTemplates.d();
        if (templates != null && !templates.isEmpty()) {
            ArrayList matches = new ArrayList();
            for (Template template : templates) {
                // every field is checked, without short-circuiting
                boolean nameMatches = N8.j_2.l(template.getActorName(), query, true)
                        | N8.j_2.l(template.getMovieName(), query, true);
                if (N8.j_2.l(template.getTags(), query, true) | nameMatches) {
                    matches.add(template);
                }
            }
            List filtered = r8.o_2.O(matches);
            this.templatesLiveData.i(filtered);
        }
        this.searchQueryLiveData.i(query);
    }
}
