// Stand-in for DivKit's model kinds that the first-commit TimelineUtil compares field by field and
// checks for resolved values (DivKit is not served here). Each kind holds only the fields read.
package app.config.parse

import binding.Mode
import binding.Source

/** A value read by its source. */
class SourceValue(@JvmField val source: Source)
/** A value read by its id. */
class IdValue(@JvmField val id: Source)

class Span(@JvmField val start: Source, @JvmField val end: Source)
class Rect(@JvmField val x: Source, @JvmField val size: Source, @JvmField val y: Source)
class Bounds(@JvmField val lower: Source?, @JvmField val upper: Source?)
class Edge(@JvmField val size: Source?, @JvmField val position: Source?)
class Status(
    @JvmField val state: Source, @JvmField val label: Source, @JvmField val level: Source,
    @JvmField val code: Source, @JvmField val hint: Source?, @JvmField val detail: Source?,
)

abstract class Content
class ItemsData(
    @JvmField val source: Source, @JvmField val offset: Source, @JvmField val length: Source,
    @JvmField val controllers: List<RefreshController>?, @JvmField val repeat: Source, @JvmField val speed: Source,
    @JvmField val volume: Source,
)
class ItemsContent(@JvmField val data: ItemsData) : Content()
class TrackData(@JvmField val source: Source, @JvmField val mode: Mode)
class TrackContent(@JvmField val data: TrackData) : Content()
class MarkerItem(@JvmField val startMarker: Marker?, @JvmField val endMarker: Marker?, @JvmField val mode: Mode, @JvmField val target: Target?)
class MarkerContent(@JvmField val item: MarkerItem) : Content()
class PlaceholderContent(@JvmField val value: SourceValue) : Content()
class SequenceParams(@JvmField val start: Source, @JvmField val end: Source, @JvmField val step: Source, @JvmField val count: Source)
class SequenceData(@JvmField val source: Source, @JvmField val params: SequenceParams?)
class SequenceContent(@JvmField val data: SequenceData) : Content()

abstract class Target
class SpanTarget(@JvmField val span: Span) : Target()
class IdTarget(@JvmField val value: IdValue) : Target()

abstract class RefreshController
class EmptyRefresh : RefreshController()
class ItemRefresh(@JvmField val value: SourceValue) : RefreshController()

abstract class Track
class LinkedTrackData(@JvmField val link: Source?, @JvmField val source: Source)
class LinkedTrack(@JvmField val data: LinkedTrackData) : Track()
class PlainTrack(@JvmField val value: SourceValue) : Track()

abstract class Marker
class RangeMarkerData(@JvmField val start: Source, @JvmField val end: Source)
class RangeMarker(@JvmField val data: RangeMarkerData) : Marker()
class IdMarker(@JvmField val value: IdValue) : Marker()

abstract class Cue
class SpanCue(@JvmField val span: Span) : Cue()
class IdCue(@JvmField val value: IdValue) : Cue()
class RectCueData(@JvmField val anchor: Source?, @JvmField val startEdge: Edge?, @JvmField val endEdge: Edge?)
class RectCue(@JvmField val data: RectCueData) : Cue()

abstract class ScheduleRule
class RelativeData(@JvmField val base: Source?, @JvmField val rect: Rect?, @JvmField val window: Span?, @JvmField val period: Span?, @JvmField val delay: Span?)
class RelativeRule(@JvmField val data: RelativeData) : ScheduleRule()
class AbsoluteData(@JvmField val time: Source?, @JvmField val rect: Rect?, @JvmField val span: Span?)
class AbsoluteRule(@JvmField val data: AbsoluteData) : ScheduleRule()
class ScheduleData(@JvmField val source: Source, @JvmField val rule: ScheduleRule?, @JvmField val rect: Rect?)
class Schedule(@JvmField val data: ScheduleData)
