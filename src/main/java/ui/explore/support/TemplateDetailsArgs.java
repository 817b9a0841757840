/*
 * Navigation action from the explore screen to template details carrying a title, an optional
 * Template, the template and thumbnail URLs and an optional dialogue. getArguments packs them into
 * a Bundle under fixed keys, and equals, hashCode and toString are value-based over these five
 * arguments, leaving out the fixed action id.
 */
package ui.explore.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Template;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateDetailsArgs implements NavDirections {
  public final String title;
  public final Template template;
  public final String templateUrl;
  public final String thumbnailUrl;
  public final String templateDialogue;
  public final int actionId;

  @SuppressWarnings({"initialization", "method.invocation"})
  public TemplateDetailsArgs() {
    // Defaults: title "Template", template URL "empty", and null for the template, thumbnail and
    // dialogue.
    this("Template", null, "empty", null, null);
  }

  @SuppressWarnings({"initialization", "method.invocation"})
  public TemplateDetailsArgs(@NonNull String title, @Nullable Template template,
      @NonNull String templateUrl, @Nullable String thumbnailUrl,
      @Nullable String templateDialogue) {
    // The same action id is used by every instance and takes no part in equality or hashing.
    this.actionId = R.id.action_exploreFragment_to_templateDetailsFragment;
    this.title = title;
    this.template = template;
    this.templateUrl = templateUrl;
    this.thumbnailUrl = thumbnailUrl;
    this.templateDialogue = templateDialogue;
  }

  @SuppressWarnings("sam")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    result.putString("title", title);
    // The template is stored as Parcelable when Template implements it, otherwise as Serializable;
    // if it is neither, no "template" entry is written.
    if (Parcelable.class.isAssignableFrom(Template.class)) {
      result.putParcelable("template", (Parcelable) template);
    } else if (Serializable.class.isAssignableFrom(Template.class)) {
      result.putSerializable("template", (Serializable) (Object) template);
    }
    result.putString("template_url", templateUrl);
    result.putString("thumbnail_url", thumbnailUrl);
    result.putString("template_dialogue", templateDialogue);
    return result;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TemplateDetailsArgs)) {
      return false;
    }
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
    TemplateDetailsArgs this_ = (TemplateDetailsArgs) this;
    TemplateDetailsArgs other = (TemplateDetailsArgs) o;
    if (!Intrinsics.areEqual(this_.title, other.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(this_.template, other.template)) {
      return false;
    }
    if (!Intrinsics.areEqual(this_.templateUrl, other.templateUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this_.thumbnailUrl, other.thumbnailUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this_.templateDialogue, other.templateDialogue)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    TemplateDetailsArgs this_ = TemplateDetailsArgs.this;
    // title and templateUrl are @NonNull and hashed without a null check, while the three nullable
    // fields count as 0 when null; with only title (hash h1) and templateUrl (hash h2) set, the
    // result is (h1 * 961 + h2) * 961, wrapping on overflow.
    int result = this_.title.hashCode();
    result = 31 * result + (this_.template == null ? 0 : this_.template.hashCode());
    result = 31 * result + this_.templateUrl.hashCode();
    result = 31 * result + (this_.thumbnailUrl == null ? 0 : this_.thumbnailUrl.hashCode());
    result = 31 * result + (this_.templateDialogue == null ? 0 : this_.templateDialogue.hashCode());
    return result;
  }

  @Override
  public String toString() {
    TemplateDetailsArgs this_;
    this_ = this;
    return "ActionExploreFragmentToTemplateDetailsFragment(title=" + this_.title
            + ", template=" + this_.template + ", templateUrl="
            + this_.templateUrl + ", thumbnailUrl=" + this_.thumbnailUrl
            + ", templateDialogue=" + this_.templateDialogue + ')';
  }
}
