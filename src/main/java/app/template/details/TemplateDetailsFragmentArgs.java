/*
 * Holds the five navigation arguments of the template details screen and rebuilds them from a
 * Bundle. title and templateUrl are non-null and default to "Template" and "empty". template,
 * thumbnailUrl and templateDialogue may be null. equals, hashCode and toString all cover the same
 * five fields, so two argument sets with equal values compare and hash alike.
 */
package app.template.details;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.ellatix.telugumemes.model.Template;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class TemplateDetailsFragmentArgs implements NavArgs {
    public final String title;
    public final Template template;
    public final String templateDialogue;
    public final String templateUrl;
    public final String thumbnailUrl;

    public TemplateDetailsFragmentArgs() {
        // The positional order is title, template, templateUrl, thumbnailUrl, templateDialogue, so
        // "empty" lands in templateUrl and not templateDialogue.
        this("Template", null, "empty", null, null);
    }

    public static final TemplateDetailsFragmentArgs fromBundle(Bundle bundle) {
        Template template;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so a parcelled Template can be rebuilt with the
        // app's classes.
        bundle.setClassLoader(TemplateDetailsFragmentArgs.class.getClassLoader());
        String title;
        // An absent key falls back to the default, but a key that is present and holds null is
        // rejected.
        if (bundle.containsKey("title")) {
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            title = "Template";
        }
        if (bundle.containsKey("template")) {
            // This is a runtime check on the Template type. If Template is neither Parcelable nor
            // Serializable, any bundle that contains "template" throws, whatever its value.
            if (Parcelable.class.isAssignableFrom(Template.class) || Serializable.class.isAssignableFrom(Template.class)) {
                // The raw value is cast without a type check, so a wrong object under "template"
                // throws ClassCastException here.
                template = (Template) bundle.get("template");
            } else {
                throw new UnsupportedOperationException(Template.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            template = null;
        }
        String templateUrl;
        if (bundle.containsKey("template_url")) {
            templateUrl = bundle.getString("template_url");
            if (templateUrl == null) {
                throw new IllegalArgumentException("Argument \"template_url\" is marked as non-null but was passed a null value.");
            }
        } else {
            templateUrl = "empty";
        }
        // Passed in the constructor's order: thumbnail_url, then template_dialogue.
        return new TemplateDetailsFragmentArgs(title, template, templateUrl, bundle.containsKey("thumbnail_url") ? bundle.getString("thumbnail_url") : null, bundle.containsKey("template_dialogue") ? bundle.getString("template_dialogue") : null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateDetailsFragmentArgs)) {
            return false;
        }
        TemplateDetailsFragmentArgs other = (TemplateDetailsFragmentArgs) obj;
        // All five fields are compared with null-safe equality, so two null templates count as
        // equal.
        if (!Intrinsics.areEqual(this.title, other.title) || !Intrinsics.areEqual(this.template, other.template) || !Intrinsics.areEqual(this.templateUrl, other.templateUrl) || !Intrinsics.areEqual(this.thumbnailUrl, other.thumbnailUrl) || !Intrinsics.areEqual(this.templateDialogue, other.templateDialogue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash = this.title.hashCode() * 31;
        Template template = this.template;
        // The hash chains the fields in order with multiplier 31. It comes to (((title·31 +
        // template)·31 + templateUrl)·31 + thumbnailUrl)·31 + templateDialogue, where each null
        // field adds 0.
        int templateUrlHash = ((titleHash + (template == null ? 0 : template.hashCode())) * 31 + this.templateUrl.hashCode()) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        int thumbnailHash = (templateUrlHash + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        String templateDialogue = this.templateDialogue;
        return thumbnailHash + (templateDialogue != null ? templateDialogue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TemplateDetailsFragmentArgs(title=");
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

    public TemplateDetailsFragmentArgs(String title, Template template, String templateUrl, String thumbnailUrl, String templateDialogue) {
        // Only title and templateUrl are checked, and passing null for either throws at
        // construction.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(templateUrl, "templateUrl");
        this.title = title;
        this.template = template;
        this.templateUrl = templateUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.templateDialogue = templateDialogue;
    }
}
