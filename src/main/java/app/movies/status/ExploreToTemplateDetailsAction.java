/*
 * Navigation directions from the explore screen to the template details screen. The five values
 * are written to a Bundle under title, template, template_url, thumbnail_url and
 * template_dialogue, and equals, hashCode and toString are built from the same five. The action id
 * is set at construction and is not compared.
 */
package app.movies.status;

import android.os.Bundle;
import android.os.Parcelable;

import com.ellatix.telugumemes.model.Template;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class ExploreToTemplateDetailsAction implements NavDirections {
    public final int actionId;
    public final String templateDialogue;
    public final Template template;
    public final String templateUrl;
    public final String thumbnailUrl;
    public final String title;

    public ExploreToTemplateDetailsAction() {
        // The no-argument form supplies the defaults: title "Template", templateUrl "empty", and
        // null for template, thumbnailUrl and templateDialogue.
        this("Template", null, "empty", null, null);
    }

    public ExploreToTemplateDetailsAction(String title, Template template, String templateUrl, String thumbnailUrl, String templateDialogue) {
        this.title = title;
        this.template = template;
        this.templateUrl = templateUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.templateDialogue = templateDialogue;
        // Every instance gets the same action id; it is kept in a field only so getActionId can
        // return it.
        this.actionId = 2131361866;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("title", this.title);
        // Unlike the editor action, a Template that is neither Parcelable nor Serializable is not
        // an error here. The template key is left out of the Bundle, and the string keys are still
        // written.
        if (Parcelable.class.isAssignableFrom(Template.class)) {
            result.putParcelable("template", this.template);
        } else if (Serializable.class.isAssignableFrom(Template.class)) {
            result.putSerializable("template", (Serializable) (Object) this.template);
        }
        result.putString("template_url", this.templateUrl);
        result.putString("thumbnail_url", this.thumbnailUrl);
        result.putString("template_dialogue", this.templateDialogue);
        return result;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExploreToTemplateDetailsAction)) {
            return false;
        }
        // Fields are compared in declaration order with null-safe equality, and the first mismatch
        // returns false.
        ExploreToTemplateDetailsAction other = (ExploreToTemplateDetailsAction) obj;
        String str = this.title;
        String obj2 = other.title;
        if (!Intrinsics.areEqual(str, obj2)) {
            return false;
        }
        Template template = this.template;
        Template obj3 = other.template;
        if (!Intrinsics.areEqual(template, obj3)) {
            return false;
        }
        String str2 = this.templateUrl;
        String obj4 = other.templateUrl;
        if (!Intrinsics.areEqual(str2, obj4)) {
            return false;
        }
        String str3 = this.thumbnailUrl;
        String obj5 = other.thumbnailUrl;
        if (!Intrinsics.areEqual(str3, obj5)) {
            return false;
        }
        String str4 = this.templateDialogue;
        String obj6 = other.templateDialogue;
        if (!Intrinsics.areEqual(str4, obj6)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode requires non-null title and templateUrl, since they are hashed without a null
        // check. template, thumbnailUrl and templateDialogue count as 0 when null. Each step
        // multiplies the running hash by 31 before adding the next field, in field order.
        int iHashCode = this.title.hashCode() * 31;
        Template template = this.template;
        int iC = ((iHashCode + (template == null ? 0 : template.hashCode())) * 31 + this.templateUrl.hashCode()) * 31;
        String str = this.thumbnailUrl;
        int iHashCode2 = (iC + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.templateDialogue;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.title;
        Template template = this.template;
        String str2 = this.templateUrl;
        String str3 = this.thumbnailUrl;
        String str4 = this.templateDialogue;
        // The printed name is ActionExploreMoviesFragmentToTemplateDetailsFragment, not this
        // class's name, so log searches should use that string.
        StringBuilder sb = new StringBuilder("ActionExploreMoviesFragmentToTemplateDetailsFragment(title=");
        sb.append(str);
        sb.append(", template=");
        sb.append(template);
        sb.append(", templateUrl=");
        sb.append(str2);
        sb.append(", thumbnailUrl=");
        sb.append(str3);
        sb.append(", templateDialogue=");
        return sb.append(str4).append(")").toString();
    }
}
