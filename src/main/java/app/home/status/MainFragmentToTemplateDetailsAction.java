/*
 * Navigation directions from the main screen to the template details screen. The action holds a
 * title, an optional Template, a template URL, a thumbnail URL and dialogue text, and getArguments
 * writes them into a Bundle under snake_case keys. equals, hashCode and toString use all five data
 * fields. actionId is left out of them because the constructor gives it the same value for every
 * instance.
 */
package app.home.status;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellatix.telugumemes.model.Template;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MainFragmentToTemplateDetailsAction implements NavDirections {

    public final String title;
    public final Template template;
    public final String templateUrl;
    public final String thumbnailUrl;
    public final String templateDialogue;
    public final int actionId;

    /**
     * The no-argument form uses defaults: title "Template", template URL "empty", and a null
     * template, thumbnail and dialogue.
     */
    public MainFragmentToTemplateDetailsAction() {
        this("Template", null, "empty", null, null);
    }

    public MainFragmentToTemplateDetailsAction(String title, Template template, String templateUrl, String thumbnailUrl, String templateDialogue) {
        // title and templateUrl must be non-null, and a null in either throws at construction with
        // the parameter's name. The other three fields may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(templateUrl, "templateUrl");
        this.title = title;
        this.template = template;
        this.templateUrl = templateUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.templateDialogue = templateDialogue;
        this.actionId = 2131361874;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        // A Template that is neither Parcelable nor Serializable is left out of the Bundle here,
        // whereas the editor action throws in that case.
        if (Parcelable.class.isAssignableFrom(Template.class)) {
            bundle.putParcelable("template", this.template);
        } else if (Serializable.class.isAssignableFrom(Template.class)) {
            bundle.putSerializable("template", (Serializable) (Object) this.template);
        }
        bundle.putString("template_url", this.templateUrl);
        bundle.putString("thumbnail_url", this.thumbnailUrl);
        bundle.putString("template_dialogue", this.templateDialogue);
        return bundle;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainFragmentToTemplateDetailsAction)) {
            return false;
        }
        MainFragmentToTemplateDetailsAction mainFragmentToTemplateDetailsAction = (MainFragmentToTemplateDetailsAction) obj;
        return Intrinsics.areEqual(this.title, mainFragmentToTemplateDetailsAction.title) && Intrinsics.areEqual(this.template, mainFragmentToTemplateDetailsAction.template) && Intrinsics.areEqual(this.templateUrl, mainFragmentToTemplateDetailsAction.templateUrl) && Intrinsics.areEqual(this.thumbnailUrl, mainFragmentToTemplateDetailsAction.thumbnailUrl) && Intrinsics.areEqual(this.templateDialogue, mainFragmentToTemplateDetailsAction.templateDialogue);
    }

    @Override
    public final int hashCode() {
        // Combines the five fields in declaration order, multiplying the running value by 31
        // before each addition. title and templateUrl are hashed directly because the constructor
        // rejects null for them; the other fields count as 0 when null.
        int hashCode = this.title.hashCode() * 31;
        Template template = this.template;
        int hashCode2 = (hashCode + (template == null ? 0 : template.hashCode())) * 31;
        int templateUrlHash = (hashCode2 + this.templateUrl.hashCode()) * 31;
        String str = this.thumbnailUrl;
        int hashCode3 = (templateUrlHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.templateDialogue;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionMainFragmentToTemplateDetailsFragment(title=");
        sb.append(this.title);
        sb.append(", template=");
        sb.append(this.template);
        sb.append(", templateUrl=");
        sb.append(this.templateUrl);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", templateDialogue=");
        return sb.append(this.templateDialogue).append(")").toString();
    }
}
