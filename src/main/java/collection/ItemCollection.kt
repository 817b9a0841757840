package collection

/**
 * An entry of ExploreViewModel.itemCollections. Nothing in the app creates or reads one yet, so it
 * carries no data.
 */
class ItemCollection
